package com.brivotor.getseverythingtvboxapp.pojo

class BillingDeviceInfo {
    var devicename: String? = null
}
