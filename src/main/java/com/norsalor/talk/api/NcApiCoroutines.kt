package com.norsalor.talk.api

interface NcApiCoroutines
