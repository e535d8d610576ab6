package com.brivaza.global.alledor.ui.main.onboard
