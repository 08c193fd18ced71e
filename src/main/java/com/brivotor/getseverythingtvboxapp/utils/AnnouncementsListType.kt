/*
 * Gives Gson the full generic list type of announcement objects, which type erasure would
 * otherwise hide at runtime.
 */
package com.brivotor.getseverythingtvboxapp.utils

import com.brivotor.getseverythingtvboxapp.callback.GetAnnouncementsSBPPanelCallback
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AnnouncementsListType : TypeToken<ArrayList<GetAnnouncementsSBPPanelCallback.GetAnnouncementsSBPPanelPojo?>?>()
