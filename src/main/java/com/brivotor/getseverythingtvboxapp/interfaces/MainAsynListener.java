package com.brivotor.getseverythingtvboxapp.interfaces;

public interface MainAsynListener<T> {
    void onPostSuccess(T result, int reqCode, boolean success);

    void onPostError(int reqCode);
}
