package com.brivaza.global.alledor.ui.splash
