package com.brivaza.global.alledor.common
