package com.brivotor.getseverythingtvboxapp.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.brivotor.getseverythingtvboxapp.model.ExternalPlayerModelClass

// The external player apps the user added, in the app's database.
class ExternalPlayerDataBase(context: Context?) :
    SQLiteOpenHelper(context, LiveStreamDBHandler.DATABASE_NAME, null, LiveStreamDBHandler.DATABASE_VERSION) {

    private val table = LiveStreamDBHandler.EXTERNAL_PLAYERS

    override fun onCreate(db: SQLiteDatabase) = LiveStreamDBHandler.createSchema(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = LiveStreamDBHandler.upgradeSchema(db)

    val externalPlayer: ArrayList<ExternalPlayerModelClass>
        get() = readableDatabase.rawQuery("SELECT id, appName FROM $table ORDER BY id", null).use { c ->
            val players = ArrayList<ExternalPlayerModelClass>()
            while (c.moveToNext()) players.add(ExternalPlayerModelClass().apply { id = c.getInt(0); appName = c.getString(1) })
            players
        }

    fun CheckPlayerExistense(appName: String?): Boolean = readableDatabase.rawQuery(
        "SELECT COUNT(*) FROM $table WHERE appName=?", arrayOf(appName ?: "")
    ).use { it.moveToFirst() && it.getInt(0) > 0 }
}
