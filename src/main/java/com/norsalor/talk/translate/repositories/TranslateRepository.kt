package com.norsalor.talk.translate.repositories

interface TranslateRepository
