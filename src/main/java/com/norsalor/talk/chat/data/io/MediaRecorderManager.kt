package com.norsalor.talk.chat.data.io

class MediaRecorderManager
