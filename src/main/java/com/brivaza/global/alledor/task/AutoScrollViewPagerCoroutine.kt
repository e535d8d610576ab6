package com.brivaza.global.alledor.task
