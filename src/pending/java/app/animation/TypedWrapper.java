/*
 * One class serves several unrelated wrappers: each constructor sets `kind`, and `value` holds the
 * object the matching methods work on. Methods cast `value`, and the player methods cast `this` to
 * PlayerImpl, to the type they expect, so calling a method meant for another kind ends in a
 * ClassCastException. Shimmer settings are gathered through the setters and consumeAttributes,
 * then build() fills in the color and position arrays of the held Shimmer. The seek helpers read
 * timeline and position from PlayerImpl and all end in the abstract seekTo. Other kinds hold a
 * bounded key pool, a keyframe list, a listener to forward to, or an annotation set or type
 * checked for null.
 */
package app.animation;

import android.content.res.TypedArray;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import app.annotations.AnnotationSet;
import app.annotations.HasAnnotations;
import app.callbacks.DisplayListener;
import app.collect.ArrayFixedList;
import app.collect.FixedList;
import app.errors.IllegalSeekException;
import app.feature.mixed.Payload;
import app.keyframes.Keyframe;
import app.keys.PoolKey;
import app.loaders.CompositeLoader;
import app.loaders.Loader;
import app.loaders.LoaderFactory;
import app.loaders.LoaderRegistry;
import app.loaders.LoaderSource;
import app.playback.HolderSnapshot;
import app.playback.PlaybackState;
import app.playback.PlayerImpl;
import app.playback.PlaylistTimeline;
import app.playback.SourceHolder;
import app.playback.SourceListUpdate;
import app.receivers.TypedReceiver;
import app.source.PeriodId;
import app.source.ShuffleOrder;
import app.source.Source;
import app.support.Chars;
import app.text.Strings;
import app.timeutil.TimeUtil;
import app.types.TypeRef;
import app.util2.MediaEntry;
import app.util2.MediaTimeline;
import app.util2.Player;
import app.util2.TimelinePeriod;
import app.util2.TimelineWindow;
import app.values.KeyframedValue;
import com.facebook.shimmer.R;
import com.facebook.shimmer.Shimmer;

// Base shared by several wrappers; `kind` tells which one an instance is and
// `value` holds that wrapper's state.
public abstract class TypedWrapper implements DisplayListener, TypedReceiver, Player, LoaderFactory, KeyframedValue, HasAnnotations {
    /**
     * Set once by a constructor; toString uses it to pick the list format for kind 10, and the
     * AnnotationSet and TypeRef constructors store 12 and 4.
     */
    public final int kind;
    /**
     * Not final, and its runtime type depends on kind; kind 7 from the int constructor leaves it
     * null.
     */
    public Object value;

    public TypedWrapper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public static void throwNotNullTypeError(int i) {
        String format = (i == 1 || i == 2) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] formatArgs = new Object[(i == 1 || i == 2) ? 2 : 3];
        switch (i) {
            case 1:
            case 2:
                formatArgs[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
            default:
                formatArgs[0] = "receiverType";
                break;
        }
        switch (i) {
            case 1:
                formatArgs[1] = "getType";
                break;
            case 2:
                formatArgs[1] = "getOriginal";
                break;
            default:
                formatArgs[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
                break;
        }
        if (i != 1 && i != 2) {
            formatArgs[2] = "<init>";
        }
        String message = String.format(format, formatArgs);
        if (i == 1 || i == 2) {
            throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }

    public static void throwNotNullAnnotationsError(int i) {
        String format = (i == 1) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] formatArgs = new Object[(i == 1) ? 2 : 3];
        switch (i) {
            case 1:
                formatArgs[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
            default:
                formatArgs[0] = "annotations";
                break;
        }
        switch (i) {
            case 1:
                formatArgs[1] = "getAnnotations";
                break;
            default:
                formatArgs[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
                break;
        }
        if (i != 1) {
            formatArgs[2] = "<init>";
        }
        String message = String.format(format, formatArgs);
        if (i == 1) {
            throw new IllegalStateException(message);
        }
        throw new IllegalArgumentException(message);
    }

    // Reads the shimmer attributes that are present into the held Shimmer.
    public TypedWrapper consumeAttributes(TypedArray attributes) {
        // Each attribute is read only when present, so absent ones keep what the Shimmer already
        // holds, and the current field is passed as the fallback default. A validation failure
        // throws after earlier attributes were already written, leaving the Shimmer partly
        // updated.
        Shimmer state = (Shimmer) this.value;

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_clip_to_children)) {
            state.n = attributes.getBoolean(
                    R.styleable.ShimmerFrameLayout_shimmer_clip_to_children, state.n);
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_auto_start)) {
            state.o = attributes.getBoolean(
                    R.styleable.ShimmerFrameLayout_shimmer_auto_start, state.o);
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_base_alpha)) {
            float baseAlpha = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_base_alpha, 0.3f);
            // Clamps to [0, 1], scales to 0..255 with truncation and shifts into the top byte,
            // then keeps the low 24 bits of e. Example: 0.3 gives 76.5, truncated to 76, so the
            // mask is 0x4C000000.
            int baseAlphaMask =
                    ((int) (Math.min(1.0f, Math.max(0.0f, baseAlpha)) * 255.0f)) << 24;
            state.e = (state.e & 0xFFFFFF) | baseAlphaMask;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha)) {
            float highlightAlpha = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 1.0f);
            // Goes through the setter so the same clamp-and-shift applies, to d instead of e.
            setHighlightAlpha(highlightAlpha);
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_duration)) {
            // Routed through setDuration, which throws on a negative value; the repeat delay below
            // goes through setRepeatDelay with the same rule for t.
            setDuration((long) attributes.getInt(
                    R.styleable.ShimmerFrameLayout_shimmer_duration, (int) state.s));
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_count)) {
            state.q = attributes.getInt(
                    R.styleable.ShimmerFrameLayout_shimmer_repeat_count, state.q);
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_delay)) {
            setRepeatDelay((long) attributes.getInt(
                    R.styleable.ShimmerFrameLayout_shimmer_repeat_delay, (int) state.t));
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_repeat_mode)) {
            state.r = attributes.getInt(
                    R.styleable.ShimmerFrameLayout_shimmer_repeat_mode, state.r);
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_direction)) {
            int index = attributes.getInt(
                    R.styleable.ShimmerFrameLayout_shimmer_direction, state.c);
            // Only 1, 2 and 3 are kept; any other integer, negatives included, stores 0.
            switch (index) {
                case 1:
                    state.c = 1;
                    break;
                case 2:
                    state.c = 2;
                    break;
                case 3:
                    state.c = 3;
                    break;
                default:
                    state.c = 0;
                    break;
            }
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_shape)) {
            int shape = attributes.getInt(
                    R.styleable.ShimmerFrameLayout_shimmer_shape, state.f);
            // Any value except 1 collapses to 0, so build() only tells shape 1 apart from
            // everything else.
            if (shape != 1) {
                state.f = 0;
            } else {
                state.f = 1;
            }
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_dropoff)) {
            float dropoff = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_dropoff, state.l);
            // Negative values are refused and zero is accepted; the same rule guards intensity and
            // both ratios below, while tilt is stored unchecked.
            if (dropoff < 0.0f) {
                throw new IllegalArgumentException(
                        "Given invalid dropoff value: " + dropoff);
            }
            state.l = dropoff;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_width)) {
            // Read as a dimension converted to whole pixels; a negative size throws and 0 is
            // allowed, and height follows the same rule.
            int fixedWidth = attributes.getDimensionPixelSize(
                    R.styleable.ShimmerFrameLayout_shimmer_fixed_width, state.g);
            if (fixedWidth < 0) {
                throw new IllegalArgumentException(
                        Strings.joinInt(fixedWidth, "Given invalid width: "));
            }
            state.g = fixedWidth;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_fixed_height)) {
            int fixedHeight = attributes.getDimensionPixelSize(
                    R.styleable.ShimmerFrameLayout_shimmer_fixed_height, state.h);
            if (fixedHeight < 0) {
                throw new IllegalArgumentException(
                        Strings.joinInt(fixedHeight, "Given invalid height: "));
            }
            state.h = fixedHeight;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_intensity)) {
            float intensity = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_intensity, state.k);
            if (intensity < 0.0f) {
                throw new IllegalArgumentException(
                        "Given invalid intensity value: " + intensity);
            }
            state.k = intensity;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_width_ratio)) {
            float widthRatio = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_width_ratio, state.i);
            if (widthRatio < 0.0f) {
                throw new IllegalArgumentException(
                        "Given invalid width ratio: " + widthRatio);
            }
            state.i = widthRatio;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_height_ratio)) {
            float heightRatio = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_height_ratio, state.j);
            if (heightRatio < 0.0f) {
                throw new IllegalArgumentException(
                        "Given invalid height ratio: " + heightRatio);
            }
            state.j = heightRatio;
        }

        if (attributes.hasValue(R.styleable.ShimmerFrameLayout_shimmer_tilt)) {
            state.m = attributes.getFloat(
                    R.styleable.ShimmerFrameLayout_shimmer_tilt, state.m);
        }

        return getThis();
    }

    /**
     * Uses value as the TimelineWindow that getWindow fills, so value must hold one, as the kind 5
     * constructor creates. An empty timeline returns the sentinel that seekToOffset treats as an
     * unknown duration; otherwise the window's durationUs is converted to milliseconds.
     */
    public long getContentDuration() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getCurrentTimeline();
        if (timeline.isEmpty()) {
            return -9223372036854775807L;
        }
        return TimeUtil.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) value, 0L).durationUs);
    }

    /**
     * Verifies the calling thread first, then tests the command's bit in the available-commands
     * flag set.
     */
    public boolean isCommandAvailable(int command) {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        return player.availableCommands.flags.values.get(command);
    }

    public boolean isCurrentMediaItemDynamic() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) value, 0L).isDynamic;
    }

    public boolean isCurrentMediaItemLive() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) value, 0L).isLive();
    }

    public boolean isCurrentMediaItemSeekable() {
        PlayerImpl player = (PlayerImpl) this;
        MediaTimeline timeline = player.getCurrentTimeline();
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), (TimelineWindow) value, 0L).isSeekable;
    }

    // Returns a key to the pool, which keeps at most 20 of them.
    public void offer(PoolKey key) {
        ArrayDeque queue = (ArrayDeque) value;
        // When 20 keys are already queued the offered key is dropped rather than added, so this
        // method never takes the pool past 20.
        if (queue.size() < 20) {
            queue.offer(key);
        }
    }

    public void play() {
        ((PlayerImpl) this).setPlayWhenReady(true);
    }

    public void seekBack() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        // The negated increment goes through seekToOffset, which clamps the result at 0, so
        // seeking back near the start lands on 0.
        seekToOffset(11, -player.seekBackIncrementMs);
    }

    public void seekForward() {
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        // Same path as seekBack with a positive increment; the upper clamp applies only when a
        // duration is known.
        seekToOffset(12, player.seekForwardIncrementMs);
    }

    public void seekToNext() {
        PlayerImpl player = (PlayerImpl) this;
        // Does nothing on an empty timeline or while an ad plays. The next index is looked up
        // again below with the same inputs, so both lookups agree when nothing changes in between.
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            MediaTimeline timeline = player.getCurrentTimeline();
            int nextIndex;
            if (timeline.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                // Repeating one item still moves on to the next item here.
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                nextIndex = timeline.getNextWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
            }
            if (nextIndex != -1) {
                MediaTimeline timeline2 = player.getCurrentTimeline();
                int targetIndex;
                if (timeline2.isEmpty()) {
                    targetIndex = -1;
                } else {
                    int currentIndex = player.getCurrentMediaItemIndex();
                    player.verifyApplicationThread();
                    int repeatMode = player.repeatMode;
                    int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                    player.verifyApplicationThread();
                    targetIndex = timeline2.getNextWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
                }
                if (targetIndex != -1) {
                    // A next index equal to the current one, as when the timeline wraps round to
                    // the same item, seeks in the current item with the final flag true.
                    if (targetIndex == player.getCurrentMediaItemIndex()) {
                        seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                        return;
                    }
                    seekTo(-9223372036854775807L, targetIndex, false);
                    return;
                }
            } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                // With no next item, a live and dynamic current item is sought again within
                // itself, passing the same sentinel as position.
                seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), false);
            }
        }
    }

    @Override
    public Loader createLoader(LoaderRegistry registry) {
        return new CompositeLoader((LoaderSource) value, 2);
    }

    // Seeks by offsetMs from the current position, clamped to [0, duration] when the duration is known.
    public void seekToOffset(int command, long offsetMs) {
        PlayerImpl player = (PlayerImpl) this;
        // The target may be negative or past the end here; clamping happens only at the final
        // seekTo.
        long targetMs = player.getCurrentPosition() + offsetMs;
        player.verifyApplicationThread();
        long durationMs;
        // During an ad the bound is the ad's own length: getPeriodByUid fills player.period for
        // the playing period, and its ad duration for the ad group and index is converted to
        // milliseconds.
        if (player.isPlayingAd()) {
            PlaybackState playbackInfo = player.playbackInfo;
            PeriodId periodId = playbackInfo.periodId;
            MediaTimeline timeline = playbackInfo.timeline;
            Object periodUid = periodId.periodUid;
            TimelinePeriod period = player.period;
            timeline.getPeriodByUid(periodUid, period);
            durationMs = TimeUtil.usToMs(period.getAdDurationUs(periodId.adGroupIndex, periodId.adIndexInAdGroup));
        } else {
            durationMs = player.getContentDuration();
        }
        // The lower bound 0 always applies, the upper bound only when the duration is not the
        // sentinel. Example: position 58000 and offset 15000 with a 60000 ms duration seek to
        // 60000; position 5000 and offset -10000 seek to 0.
        seekTo(Math.max(durationMs != -9223372036854775807L ? Math.min(targetMs, durationMs) : targetMs, 0L),
                player.getCurrentMediaItemIndex(), false);
    }

    public void seekToPrevious() {
        PlayerImpl player = (PlayerImpl) this;
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            MediaTimeline timeline = player.getCurrentTimeline();
            int previousIndex;
            if (timeline.isEmpty()) {
                previousIndex = -1;
            } else {
                int currentIndex = player.getCurrentMediaItemIndex();
                player.verifyApplicationThread();
                int repeatMode = player.repeatMode;
                int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                player.verifyApplicationThread();
                previousIndex = timeline.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
            }
            boolean hasPrevious = previousIndex != -1;
            // A live item that cannot be sought only moves to a previous item and never restarts;
            // with no previous item nothing happens.
            if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                if (hasPrevious) {
                    MediaTimeline timeline2 = player.getCurrentTimeline();
                    int targetIndex;
                    if (timeline2.isEmpty()) {
                        targetIndex = -1;
                    } else {
                        int currentIndex = player.getCurrentMediaItemIndex();
                        player.verifyApplicationThread();
                        int repeatMode = player.repeatMode;
                        int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                        player.verifyApplicationThread();
                        targetIndex = timeline2.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
                    }
                    if (targetIndex != -1) {
                        if (targetIndex == player.getCurrentMediaItemIndex()) {
                            seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                            return;
                        }
                        seekTo(-9223372036854775807L, targetIndex, false);
                        return;
                    }
                }
            } else {
                // Example: at 2500 ms with a previous item the seek goes to that item; at 4000 ms,
                // or with no previous item, it falls through to seeking 0 in the current one.
                if (hasPrevious) {
                    long positionMs = player.getCurrentPosition();
                    player.verifyApplicationThread();
                    // Within the first 3 seconds, go to the previous item instead of restarting.
                    if (positionMs <= 3000L) {
                        MediaTimeline timeline2 = player.getCurrentTimeline();
                        int targetIndex;
                        if (timeline2.isEmpty()) {
                            targetIndex = -1;
                        } else {
                            int currentIndex = player.getCurrentMediaItemIndex();
                            player.verifyApplicationThread();
                            int repeatMode = player.repeatMode;
                            int effectiveRepeatMode = repeatMode == 1 ? 0 : repeatMode;
                            player.verifyApplicationThread();
                            targetIndex = timeline2.getPreviousWindowIndex(currentIndex, effectiveRepeatMode, player.shuffleModeEnabled);
                        }
                        if (targetIndex == -1) {
                            return;
                        }
                        if (targetIndex == player.getCurrentMediaItemIndex()) {
                            seekTo(-9223372036854775807L, player.getCurrentMediaItemIndex(), true);
                            return;
                        }
                        seekTo(-9223372036854775807L, targetIndex, false);
                        return;
                    }
                }
                seekTo(0L, player.getCurrentMediaItemIndex(), false);
            }
        }
    }

    /**
     * Zero is accepted; only a negative duration throws, before anything is stored.
     */
    public TypedWrapper setDuration(long duration) {
        if (duration < 0L) {
            throw new IllegalArgumentException(
                    Strings.joinLong(duration, "Given a negative duration: "));
        }
        ((Shimmer) this.value).s = duration;
        return getThis();
    }

    public TypedWrapper setHighlightAlpha(float alpha) {
        // Example: 1.0 and anything above it give 255 << 24, the int 0xFF000000, while the low 24
        // bits of d are kept.
        int alphaMask = (int) (Math.min(1.0f, Math.max(0.0f, alpha)) * 255.0f) << 24;
        Shimmer state = (Shimmer) this.value;
        state.d = alphaMask | (state.d & 0xFFFFFF);
        return getThis();
    }

    // Replaces the whole playlist with the given item.
    public void setMediaItem(MediaEntry mediaItem) {
        // The single item is wrapped in a one-element list and turned into a source through the
        // player's factory before any player state changes.
        ArrayFixedList mediaItems = FixedList.of(mediaItem);
        PlayerImpl player = (PlayerImpl) this;
        player.verifyApplicationThread();
        ArrayList sources = new ArrayList<>();
        for (int i = 0; i < mediaItems.count; i++) {
            MediaEntry item = (MediaEntry) mediaItems.get(i);
            sources.add(player.mediaSourceFactory.createMediaSource(item));
        }
        player.verifyApplicationThread();
        player.getWindowIndex(player.playbackInfo);
        player.getCurrentPosition();
        player.pendingOperationAcks++;
        ArrayList holders = player.mediaSourceHolderSnapshots;
        if (!holders.isEmpty()) {
            int size = holders.size();
            // Removing from the end keeps earlier indices valid while the list empties, and size
            // still holds the old count used for the shuffle rewrite.
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            // Drop the removed entries from the shuffle order and shift the remaining ones down.
            ShuffleOrder shuffleOrder = player.shuffleOrder;
            int[] shuffled = shuffleOrder.shuffled;
            // Entries in [0, size) are the removed holders and are dropped; other non-negative
            // entries shift down by size and negatives are copied as is. Example: with size 2,
            // shuffled [3, 0, 2, 1] becomes [1, 0]. The new array's length assumes exactly size
            // entries fall in the removed range.
            int[] remaining = new int[shuffled.length - size];
            int removedCount = 0;
            for (int i = 0; i < shuffled.length; i++) {
                int entry = shuffled[i];
                if (entry >= 0 && entry < size) {
                    removedCount++;
                } else {
                    int target = i - removedCount;
                    if (entry >= 0) {
                        entry -= size;
                    }
                    remaining[target] = entry;
                }
            }
            // The new Random is seeded from the old one's next long, so the shuffle sequence stays
            // tied to the previous generator.
            player.shuffleOrder = new ShuffleOrder(remaining, new Random(shuffleOrder.random.nextLong()));
        }
        ArrayList newHolders = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            SourceHolder holder = new SourceHolder((Source) sources.get(i), player.lazyPreparation);
            newHolders.add(holder);
            // Snapshots go in at index i from the front; the source holders themselves are
            // collected separately for the message to the internal player.
            holders.add(i, new HolderSnapshot(holder.uid, holder.source));
        }
        // withInserted receives only the count, so the new holders enter the shuffle order after
        // the rewrite above.
        player.shuffleOrder = player.shuffleOrder.withInserted(newHolders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(holders, player.shuffleOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekException();
        }
        int startIndex = timeline.getFirstWindowIndex(player.shuffleModeEnabled);
        PlaybackState newPlaybackInfo = player.maskTimelineAndPosition(player.playbackInfo, timeline,
                player.resolvePeriodPosition(timeline, startIndex, -9223372036854775807L));
        int playbackState = newPlaybackInfo.playbackState;
        // A valid start index moves any state other than 1 to 2 when the index lies inside a
        // non-empty timeline, or to 4 otherwise; state 1 or a start index of -1 leaves it
        // untouched.
        if (startIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && startIndex < windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackState finalPlaybackInfo = newPlaybackInfo.withPlaybackState(playbackState);
        // The start position sent is the sentinel passed through msToUs, not a measured time.
        long startPositionUs = TimeUtil.msToUs(-9223372036854775807L);
        ShuffleOrder shuffleOrder = player.shuffleOrder;
        player.internalPlayer.handler.obtainMessage(17, new SourceListUpdate(newHolders, shuffleOrder, startIndex, startPositionUs)).sendToTarget();
        // The fourth argument is true only when the playing period's uid differs between the old
        // and new playback info and the old timeline was not empty.
        player.updatePlaybackInfo(finalPlaybackInfo, 0, 1,
                !player.playbackInfo.periodId.periodUid.equals(finalPlaybackInfo.periodId.periodUid) && !player.playbackInfo.timeline.isEmpty(),
                4, player.getPositionUs(finalPlaybackInfo), -1, false);
    }

    public TypedWrapper setRepeatDelay(long delay) {
        if (delay < 0L) {
            throw new IllegalArgumentException(
                    Strings.joinLong(delay, "Given a negative repeat delay: "));
        }
        ((Shimmer) this.value).t = delay;
        return getThis();
    }

    @Override
    public AnnotationSet getAnnotations() {
        AnnotationSet annotations = (AnnotationSet) this.value;
        if (annotations == null) {
            throwNotNullAnnotationsError(1);
            // Never runs, because the helper always throws; it tells the compiler this branch
            // ends, and getType uses the same pattern.
            throw null;
        }
        return annotations;
    }

    @Override
    public TypeRef getType() {
        TypeRef type = (TypeRef) this.value;
        if (type == null) {
            throwNotNullTypeError(1);
            throw null;
        }
        return type;
    }

    /**
     * The three listener callbacks forward unchanged to the DisplayListener held in value.
     */
    @Override
    public void onDismissed(Bundle data) {
        ((DisplayListener) this.value).onDismissed(data);
    }

    @Override
    public void onError(Bundle data) {
        ((DisplayListener) this.value).onError(data);
    }

    @Override
    public void onShown(Bundle data) {
        ((DisplayListener) this.value).onShown(data);
    }

    @Override
    public List getKeyframes() {
        return (List) this.value;
    }

    public String toString() {
        // Only kind 10 gets a custom form: "values=" followed by the list's elements, or an empty
        // string when the list is empty; every other kind falls back to Object's toString.
        switch (this.kind) {
            case 10: {
                StringBuilder string = new StringBuilder();
                List values = (List) this.value;
                if (!values.isEmpty()) {
                    string.append("values=");
                    string.append(Arrays.toString(values.toArray()));
                }
                return string.toString();
            }
            default:
                break;
        }
        return super.toString();
    }

    @Override
    public boolean isStatic() {
        List list = (List) this.value;
        // An empty list or a single static keyframe counts as static; two or more keyframes never
        // do, even if each is static.
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }

    // Fills in the colors and gradient positions for the current shape and returns the Shimmer.
    public Shimmer build() {
        Shimmer state = (Shimmer) this.value;
        int[] colors = state.b;
        int shape = state.f;
        // Shape 1 orders the colors d, d, e, e and any other shape uses e, d, d, e, writing into
        // the Shimmer's own arrays rather than new ones.
        if (shape != 1) {
            int baseColor = colors[0] = state.e;
            colors[2] = colors[1] = state.d;
            colors[3] = baseColor;
        } else {
            colors[1] = colors[0] = state.d;
            colors[3] = colors[2] = state.e;
        }
        float[] positions = state.a;
        if (shape != 1) {
            // Positions sit symmetrically around 0.5, clamped to [0, 1], with 0.001 keeping the
            // inner two apart. Example: k = 0 and l = 0.5 give 0.25, 0.4995, 0.5005 and 0.75.
            positions[0] = Math.max((1.0f - state.k - state.l) / 2.0f, 0.0f);
            positions[1] = Math.max((1.0f - state.k - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min((state.k + 1.0f + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min((state.k + 1.0f + state.l) / 2.0f, 1.0f);
            return state;
        }
        // For shape 1 the stops run from 0 outward. Example: k = 0.2 and l = 0.5 give 0, 0.2, 0.7
        // and 1.
        positions[0] = 0.0f;
        positions[1] = Math.min(state.k, 1.0f);
        positions[2] = Math.min(state.k + state.l, 1.0f);
        positions[3] = 1.0f;
        return state;
    }

    /**
     * Null goes to the helper with 0, which throws IllegalArgumentException before value is set.
     */
    public TypedWrapper(AnnotationSet annotations) {
        this.kind = 12;
        if (annotations == null) {
            throwNotNullAnnotationsError(0);
            throw null;
        }
        this.value = annotations;
    }

    /**
     * Null goes to the helper with 0, which throws IllegalArgumentException naming the
     * receiverType parameter before value is set.
     */
    public TypedWrapper(TypeRef type) {
        this.kind = 4;
        if (type == null) {
            throwNotNullTypeError(0);
            throw null;
        }
        this.value = type;
    }

    /**
     * Chooses value by kind: 1 a new Shimmer, 5 a TimelineWindow, 6 an empty ArrayDeque sized for
     * the 20-key pool, 7 nothing, leaving value null; any other kind takes the result of
     * d_2.h(false).
     */
    public TypedWrapper(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.value = new Shimmer();
                return;
            case 5:
                this.value = new TimelineWindow();
                return;
            case 6:
                char[] data = Chars.TABLE;
                this.value = new ArrayDeque(20);
                return;
            case 7:
                return;
            default:
                this.value = androidx.compose.runtime.d_2.h(false);
                return;
        }
    }

    public abstract String getLabel();

    public abstract Object getCurrentState();

    public abstract Object getTargetState();

    /**
     * Every Shimmer setter here returns this, so calls chain on the concrete subtype.
     */
    public abstract TypedWrapper getThis();

    /**
     * All seek helpers here end in this call; the flag is true only when the computed next or
     * previous item is the current one.
     */
    public abstract void seekTo(long positionMs, int mediaItemIndex, boolean isRepeatingCurrentItem);

    public abstract void setTargetState(Object state);

    public abstract void transitionConfigured(Transition transition);

    public abstract void transitionRemoved();

    public abstract void accept(Payload payload);
}
