package com.telnemex
