package com.brivaza.global.alledor.ui.main.banana.t2m
