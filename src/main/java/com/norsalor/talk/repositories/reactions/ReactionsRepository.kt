package com.norsalor.talk.repositories.reactions

interface ReactionsRepository
