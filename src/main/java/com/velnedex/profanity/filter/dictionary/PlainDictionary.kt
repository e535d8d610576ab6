package com.velnedex.profanity.filter.dictionary
