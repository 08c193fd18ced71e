/*
 * Wraps an array of Locale values in an Android LocaleList through a single static factory method.
 */
package com.brivotor.getseverythingtvboxapp.utils;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListUtil {
   public static LocaleList createLocaleList(Locale[] locales) {
      return new LocaleList(locales);
   }
}
