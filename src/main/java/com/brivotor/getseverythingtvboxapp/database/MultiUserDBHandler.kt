package com.brivotor.getseverythingtvboxapp.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.brivotor.getseverythingtvboxapp.model.MultiUserDBModel

// The saved playlists (one row per login), in the app's database; the row id is the user id of all other rows.
class MultiUserDBHandler(context: Context?) :
    SQLiteOpenHelper(context, LiveStreamDBHandler.DATABASE_NAME, null, LiveStreamDBHandler.DATABASE_VERSION) {

    private val table = LiveStreamDBHandler.MULTI_USERS
    private val match = "name=? AND username=? AND password=? AND magportal=? AND loggedInUsing=? AND magportal2=?"

    override fun onCreate(db: SQLiteDatabase) = LiveStreamDBHandler.createSchema(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = LiveStreamDBHandler.upgradeSchema(db)

    val allUsers: ArrayList<MultiUserDBModel>
        get() = readableDatabase.rawQuery("SELECT * FROM $table ORDER BY id DESC", null).use { c ->
            val users = ArrayList<MultiUserDBModel>()
            fun s(col: String) = c.getString(c.getColumnIndexOrThrow(col))
            while (c.moveToNext()) users.add(
                MultiUserDBModel(
                    s("name"), s("username"), s("password"), s("magportal"), null, s("magportal2"),
                    s("loggedInUsing"), s("id"), s("playlistIcon")
                )
            )
            users
        }

    fun getAutoIdLoggedInUser(
        name: String?, username: String?, password: String?, magportal: String?, type: String?, magportal2: String?
    ): Int = readableDatabase.rawQuery(
        "SELECT id FROM $table WHERE $match ORDER BY id DESC LIMIT 1",
        arrayOf(name, username, password, magportal, type, magportal2).map { it ?: "" }.toTypedArray()
    ).use { if (it.moveToFirst()) it.getInt(0) else -1 }

    fun checkregistration(
        name: String?, username: String?, password: String?, magportal: String?, type: String?, magportal2: String?
    ): Boolean = getAutoIdLoggedInUser(name, username, password, magportal, type, magportal2) != -1

    fun addmultiusers(
        name: String?, username: String?, password: String?, magportal: String?, magportal2: String?, type: String?,
        playlistIcon: String?
    ) {
        val cv = ContentValues()
        cv.put("name", name ?: "")
        cv.put("username", username ?: "")
        cv.put("password", password ?: "")
        cv.put("magportal", magportal ?: "")
        cv.put("magportal2", magportal2 ?: "")
        cv.put("loggedInUsing", type ?: "")
        cv.put("playlistIcon", playlistIcon)
        writableDatabase.insert(table, null, cv)
    }

    fun deleteUserAPI(id: Int) {
        writableDatabase.delete(table, "id=?", arrayOf(id.toString()))
    }

    fun deleteUser(userId: Int, type: String?) {
        writableDatabase.delete(table, "id=? AND loggedInUsing=?", arrayOf(userId.toString(), type ?: ""))
    }

    fun checkUserExists(userId: Int): Int = readableDatabase.rawQuery(
        "SELECT COUNT(*) FROM $table WHERE id=?", arrayOf(userId.toString())
    ).use { if (it.moveToFirst()) it.getInt(0) else 0 }
}
