package com.brivotor.getseverythingtvboxapp.model;

public class FavouriteDBModel {
    private String streamID;
    private String categoryID;
    private String name;
    private String num;
    private int userID;
    private String type;
    public String getStreamID() { return streamID; }
    public void setStreamID(String v) { streamID = v; }
    public String getCategoryID() { return categoryID; }
    public void setCategoryID(String v) { categoryID = v; }
    public String getName() { return name; }
    public void setName(String v) { name = v; }
    public String getNum() { return num; }
    public void setNum(String v) { num = v; }
    public int getUserID() { return userID; }
    public void setUserID(int v) { userID = v; }
    public String getType() { return type; }
    public void setType(String v) { type = v; }
}
