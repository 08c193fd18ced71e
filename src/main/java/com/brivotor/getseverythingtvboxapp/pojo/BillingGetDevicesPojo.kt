package com.brivotor.getseverythingtvboxapp.pojo

class BillingGetDevicesPojo
