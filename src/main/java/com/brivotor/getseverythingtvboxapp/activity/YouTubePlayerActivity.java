/*
 * Plays a YouTube video whose ID comes from the AppConst YOUTUBE_TRAILER intent extra and maps key
 * presses to play, pause and five-second seeks. onCreate inflates the binding, then
 * initYoutubePlayerParameters builds options and a listener, initializes the player view and ties
 * it to the activity lifecycle. When the player is ready, the listener stores it, attaches the
 * tracker and loads the video; state changes keep isPlaying current. dispatchKeyEvent reads
 * isPlaying, youTubePlayer and tracker, so media and seek keys pressed before the player is ready
 * are consumed without effect.
 */
package com.brivotor.getseverythingtvboxapp.activity;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.brivotor.getseverythingtvboxapp.databinding.ActivityYouTubePlayerBinding;
import com.brivotor.getseverythingtvboxapp.utils.AppConst;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class YouTubePlayerActivity  extends BaseActivity {

    /**
     * True only while the last reported state is PLAYING; in any other state, such as buffering, a
     * toggle key calls play.
     */
    private boolean isPlaying;

    @Nullable
    private IFramePlayerOptions playerOptions;

    /**
     * Attached to the player in onReady; its current second is the base for each five-second seek.
     */
    @Nullable
    private YouTubePlayerTracker tracker;

    @Nullable
    private ActivityYouTubePlayerBinding binding;

    /**
     * Null until onReady runs; key handling checks it before each call.
     */
    @Nullable
    private YouTubePlayer youTubePlayer;

    @Nullable
    private AbstractYouTubePlayerListener youtubePlayerListener;

    /**
     * Keeps its initial value when the intent lacks the trailer extra.
     */
    @org.jetbrains.annotations.NotNull
    private String videoID = "";

    /**
     * Must run after binding is set, since it reads binding.youtubePlayerView.
     */
    private final void initYoutubePlayerParameters() {

        if (this.getIntent() != null) {
            if (this.getIntent().hasExtra(AppConst.INSTANCE.getYOUTUBE_TRAILER())) {
                var youtubeLink=this.getIntent().getStringExtra(AppConst.INSTANCE.getYOUTUBE_TRAILER());
                // Throws if the extra is present but holds null.
                Intrinsics.checkNotNull(youtubeLink);
                this.videoID = youtubeLink;
            }
        }

        // Automatic initialization is turned off because initialize is called below with this
        // class's own listener and options.
        if ((binding != null ? binding.youtubePlayerView : null) != null) {
            (binding != null ? binding.youtubePlayerView : null).setEnableAutomaticInitialization(false);
        }

        tracker = new YouTubePlayerTracker();
        playerOptions = new IFramePlayerOptions.Builder()
                .controls(1)
                .rel(0)
                .ccLoadPolicy(1)
                .ivLoadPolicy(3)
                .fullscreen(0)
                .build();
        youtubePlayerListener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(@NotNull YouTubePlayer youTubePlayerr) {
                Intrinsics.checkNotNullParameter(youTubePlayerr, "youTubePlayerr");
                super.onReady(youTubePlayerr);
                youTubePlayer = youTubePlayerr;


                    if (youTubePlayer != null) {
                    Intrinsics.checkNotNull(tracker);
                    // Adding the tracker as a listener is what feeds it the current second that
                    // the seek keys read.
                    youTubePlayer.addListener(tracker);
                }


                // Posting to the main looper runs the load in a later message rather than inside
                // this callback; playback starts at second 0.
                final Handler playerCreationHandlerr = new Handler(Looper.getMainLooper());
                playerCreationHandlerr.post(() -> {
                    Intrinsics.checkNotNullParameter(youTubePlayerr, "$youTubePlayerr");
                    Intrinsics.checkNotNullParameter(YouTubePlayerActivity.this, "this$0");

                    youTubePlayerr.loadVideo(videoID, 0.0f);
                });
            }

            @Override
            public void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerConstants.PlayerState state) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(state, "state");
                super.onStateChange(youTubePlayer, state);

                // For example, PLAYING sets true and a later PAUSED or BUFFERING state sets false.
                isPlaying =(state == PlayerConstants.PlayerState.PLAYING);
            }
        };

        if (binding != null) {
            if (binding.youtubePlayerView != null) {
                Intrinsics.checkNotNull(youtubePlayerListener);
                Intrinsics.checkNotNull(playerOptions);
                binding.youtubePlayerView.initialize(youtubePlayerListener, playerOptions);
            }
        }
        if (binding != null && binding.youtubePlayerView != null) {
            binding.youtubePlayerView.getRootView();
        }

        YouTubePlayerView playerView = binding != null ? binding.youtubePlayerView : null;
        Intrinsics.checkNotNull(playerView);
        // The player view observes the activity lifecycle; onDestroy removes this observer. A null
        // binding or view makes checkNotNull above throw.
        getLifecycle().addObserver(playerView);

    }

    /**
     * Key-down events are mapped here and key-up events are consumed; other keys fall through to
     * the default dispatch.
     */
    @Override
    @SuppressLint("GestureBackNavigation")
    public boolean dispatchKeyEvent(@Nullable KeyEvent event) {

        if (event != null && event.getAction() == 0) {
            // Any of these eight codes toggles playback based on isPlaying and returns true even
            // when no player exists yet.
            if (((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 23) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 66) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 79) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 85) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 62) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 126) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 86) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 127)) {
                if (isPlaying) {

                    if (youTubePlayer != null) {
                        youTubePlayer.pause();
                    }

                    return true;
                } else {
                    var youTubePlayer2 = youTubePlayer;
                    if (youTubePlayer != null) {
                        youTubePlayer2.play();
                    }

                    return true;

                }

            } else if (((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 22) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 274)) {
                // Seeks forward five seconds from the tracker's current second, so 12.0 becomes
                // 17.0; a null tracker fails checkNotNull, the catch swallows it, and the key is
                // still consumed.
                try {
                    YouTubePlayer youTubePlayer3 = youTubePlayer;
                    if (youTubePlayer3 != null) {

                        Float f = null;
                        if (tracker != null) {
                            f = tracker.getCurrentSecond();
                        }
                        Intrinsics.checkNotNull(f);
                        youTubePlayer3.seekTo(f + 5.0f);

                    }

                } catch (Exception e) {
                }
                return true;
            } else {
                // Codes other than the two backward-seek codes land in this branch; code 4 calls
                // onBackPressed and then continues to super.dispatchKeyEvent, and every other code
                // goes only to super.
                if (!(((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 21) || ((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 275))) {

                    if (((event != null ? Integer.valueOf(event.getKeyCode()) : null).intValue() == 4)) {
                        onBackPressed();
                    }
                } else {
                    // Mirrors the forward seek: at 12.0 seconds the target is 7.0.
                    try {
                        YouTubePlayer youTubePlayer4 = youTubePlayer;
                        if (youTubePlayer4 != null) {
                            Float f2 = null;
                            if (tracker != null) {
                                f2 = tracker.getCurrentSecond();
                            }
                            Intrinsics.checkNotNull(f2);
                            youTubePlayer4.seekTo(f2 - 5.0f);
                        }

                    } catch (Exception e2) {
                    }
                    return true;

                }

            }

        } else if (event != null) {
            // Events with action 1 return true here and never reach super.dispatchKeyEvent.
            if ((event.getAction() == 1)) {
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Reports every key-up it receives as handled, whatever the key code.
     */
    @Override
    public boolean onKeyUp(int keyCode, @Nullable KeyEvent event) {

        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The binding must be inflated before initYoutubePlayerParameters, which reads its player
        // view.
        binding = ActivityYouTubePlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initYoutubePlayerParameters();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player view and removes its lifecycle observer; any exception, including a
        // null view failing checkNotNull, is swallowed.
        try {
            if ((binding != null ? binding.youtubePlayerView : null) != null) {
                YouTubePlayerView youtubePlayerView = binding.youtubePlayerView;
                youtubePlayerView.release();
            }

            YouTubePlayerView playerView = binding != null ? binding.youtubePlayerView : null;
            Intrinsics.checkNotNull(playerView);
            getLifecycle().removeObserver(playerView);
        } catch (Exception e) {
        }
    }
}
