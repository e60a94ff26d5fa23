package com.norsalor.talk.utils

class ClosedInterfaceImpl
