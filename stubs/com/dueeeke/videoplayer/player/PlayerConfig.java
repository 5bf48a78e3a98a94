// Stand-in for the dueeeke video player (com.dueeeke.videoplayer.player): how an IjkVideoView
// plays: looping, remembering the position per address, one player playing at a time (the
// player manager), audio focus.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    public final boolean isLooping;
    public final boolean savingProgress;
    public final boolean addToPlayerManager;
    public final boolean disableAudioFocus;
    public final boolean enableCache;
    public final boolean autoRotate;

    private PlayerConfig(Builder b) {
        isLooping = b.isLooping;
        savingProgress = b.savingProgress;
        addToPlayerManager = b.addToPlayerManager;
        disableAudioFocus = b.disableAudioFocus;
        enableCache = b.enableCache;
        autoRotate = b.autoRotate;
    }

    public static class Builder {
        private boolean isLooping;
        private boolean savingProgress;
        private boolean addToPlayerManager;
        private boolean disableAudioFocus;
        private boolean enableCache;
        private boolean autoRotate;

        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        public Builder savingProgress() {
            savingProgress = true;
            return this;
        }

        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        public Builder disableAudioFocus() {
            disableAudioFocus = true;
            return this;
        }

        /** Asked for; the stand-in streams without a cache. */
        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        /** Asked for; the stand-in follows the activity's own orientation. */
        public Builder autoRotate() {
            autoRotate = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
