package com.brivotor.getseverythingtvboxapp.callback;

import com.google.gson.annotations.SerializedName;

public class LiveStreamCategoriesCallbackOneStream {
    @SerializedName("categories")
    private java.util.List<Category> categoryList;
    public java.util.List<Category> getCategoryList() { return categoryList; }

    public static class Category {
        private String id;
        private String name;
        public String getId() { return id; }
        public String getName() { return name; }
    }
}
