package com.brivaza.global.alledor.util
