package com.brivotor.getseverythingtvboxapp.pojo

class BillingAddOrderPojo
