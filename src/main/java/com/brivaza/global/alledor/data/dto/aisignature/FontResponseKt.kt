package com.brivaza.global.alledor.data.dto.aisignature
