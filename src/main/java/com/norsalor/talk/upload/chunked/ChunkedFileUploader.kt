package com.norsalor.talk.upload.chunked

class ChunkedFileUploader
