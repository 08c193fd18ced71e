package com.brivotor.getseverythingtvboxapp.model

import android.text.Spanned
import com.brivotor.getseverythingtvboxapp.entity.ProgramGuideChannel

// A channel row of the TV guide grid
class ProgramGuideChannelImpl(
    private val id: String,
    private val name: Spanned?,
    private val imageUrl: String?,
    private val index: Int?,
    private val hasTVArchive: String?
) : ProgramGuideChannel {
    override fun getId() = id
    override fun getName() = name
    override fun getImageUrl() = imageUrl
    override fun getIndex() = index
    override fun getHasTVArchive() = hasTVArchive
}
