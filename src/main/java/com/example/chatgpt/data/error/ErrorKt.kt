package com.example.chatgpt.data.error
