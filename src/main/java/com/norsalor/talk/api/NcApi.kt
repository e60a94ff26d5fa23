package com.norsalor.talk.api

interface NcApi
