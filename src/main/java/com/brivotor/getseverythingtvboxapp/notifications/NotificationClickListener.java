package com.brivotor.getseverythingtvboxapp.notifications;

import util.ObjectHolder;

import android.view.View;
import android.view.WindowManager;

public final class NotificationClickListener implements View.OnClickListener {

    public final MyFirebaseMessagingService service;
    public final ObjectHolder firstHolder;
    public final WindowManager windowManager;
    public final ObjectHolder secondHolder;
    public final String title, body, link;

    public NotificationClickListener(MyFirebaseMessagingService service, ObjectHolder firstHolder, WindowManager windowManager, ObjectHolder secondHolder, String title, String body, String link) {
        this.service = service;
        this.firstHolder = firstHolder;
        this.windowManager = windowManager;
        this.secondHolder = secondHolder;
        this.title = title;
        this.body = body;
        this.link = link;
    }

    @Override
    public final void onClick(View v) {
        MyFirebaseMessagingService.onDialogButtonClick(
                service,
                firstHolder,
                windowManager,
                secondHolder,
                title,
                body,
                link,
                v
        );
    }
}
