package com.brivotor.getseverythingtvboxapp.utils

// Mutable holders a running task shares with its caller
class ObjectHolder<T>(var value: T? = null)

class BooleanHolder(var value: Boolean = false)
