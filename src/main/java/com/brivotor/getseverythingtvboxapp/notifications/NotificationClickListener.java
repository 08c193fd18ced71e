/*
 * Turns a view click into one call to the static MyFirebaseMessagingService.onDialogButtonClick.
 * The constructor captures the service, a WindowManager, two Kotlin ObjectRef boxes and the title,
 * body and link strings. Each click then forwards all of them, plus the clicked view. ObjectRef
 * boxes are mutable, so the handler sees whatever their element fields hold at click time, not at
 * construction.
 */
package com.brivotor.getseverythingtvboxapp.notifications;

import kotlin.jvm.internal.Ref.ObjectRef;

import android.view.View;
import android.view.WindowManager;

public final class NotificationClickListener implements View.OnClickListener {

    public final MyFirebaseMessagingService service;
    public final ObjectRef firstHolder;
    public final WindowManager windowManager;
    public final ObjectRef secondHolder;
    public final String title, body, link;

    public NotificationClickListener(MyFirebaseMessagingService service, ObjectRef firstHolder, WindowManager windowManager, ObjectRef secondHolder, String title, String body, String link) {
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
        // Arguments go in the constructor's parameter order, with the clicked view appended last.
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
