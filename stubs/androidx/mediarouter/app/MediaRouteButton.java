// Stand-in for androidx.mediarouter's MediaRouteButton (mediarouter is not served here): the cast button of the
// movie/episode player, a plain view; no cast route is ever offered.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
