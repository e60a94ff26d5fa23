package com.norsalor.talk.models.json.threads

/** The thread-list entries are the same JSON objects as a single [ThreadInfo]. */
typealias ThreadInfoDto = ThreadInfo
