package com.brivotor.getseverythingtvboxapp.model

import java.io.File

class ParamsGetter(var key: String?, var values: String?, var file: File?)
