package com.brivotor.getseverythingtvboxapp.pojo

class BillingCheckGPAPojo
