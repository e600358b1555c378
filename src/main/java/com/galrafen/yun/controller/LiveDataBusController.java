/*
 * Routes Message objects from any thread to listeners registered under a string tag and delivers
 * them on the main thread. Every public call goes through runOnMain, so the channels map and each
 * Channel are changed only there. addRegister creates a Channel on first use and wraps the
 * callback in a BusObserver; both sendBusMessage forms end in dispatch, which numbers each message
 * and pushes it through the channel's LiveData. A BusObserver tied to an owner holds messages
 * while that owner is below STARTED and drains them on ON_START; removeRegister or ON_DESTROY
 * detaches it, and a channel left empty is dropped from the map.
 */
package com.galrafen.yun.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 消息总线：每个页面（或控制器、ViewModel）以自己的 TAG 注册一个通道，其它地方按 TAG 发送 Message，
 * 注册方在主线程的 handleMessage 中收到。
 * <p>
 * Each channel is a LiveData of events. Every message is set on the main thread one by one, so
 * none is merged with the next, and a listener only gets the messages sent after it registered
 * (no replay of the last value). A message sent to a TAG that nobody has registered is dropped.
 */
public class LiveDataBusController {
    public static final String TAG = "LiveDataBusController";

    /**
     * volatile, so the double-checked getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile LiveDataBusController mInstance;

    /**
     * TAG -> channel. Only touched on the main thread.
     */
    private final Map<String, Channel> channels = new HashMap<>();

    /**
     * Bound to the main looper, so posted registrations and sends run in the order they were
     * posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 总线回调，收到消息时在主线程调用
     */
    public interface LiveDataBusCallBack {
        boolean handleMessage(Message msg);
    }

    public static LiveDataBusController getInstance() {
        if (mInstance == null) {
            synchronized (LiveDataBusController.class) {
                if (mInstance == null) {
                    mInstance = new LiveDataBusController();
                }
            }
        }
        return mInstance;
    }

    private LiveDataBusController() {
    }

    /**
     * 注册通道
     *
     * @param tag      通道名，发送方用它找到接收方
     * @param callBack 接收消息的回调
     * @param owner    可为 null；不为 null 时随 owner 销毁自动解除注册，为 null 时一直有效直到 removeRegister
     */
    public void addRegister(final String tag, final LiveDataBusCallBack callBack, final LifecycleOwner owner) {
        // A null tag or callback is ignored without creating a channel.
        if (tag == null || callBack == null) {
            return;
        }
        // On the main thread this runs before addRegister returns; from another thread it runs
        // later, so a message sent at once from the main thread can get there before the listener
        // exists.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Channel channel = channels.get(tag);
                if (channel == null) {
                    channel = new Channel();
                    channels.put(tag, channel);
                }
                // The same listener registered twice under one TAG keeps a single observer.
                if (channel.observers.containsKey(callBack)) {
                    return;
                }
                // A destroyed owner never sends ON_DESTROY, so registering it would leave an
                // observer that is never removed.
                if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                final Channel registered = channel;
                // The channel's current sequence becomes the cut-off: observeForever hands the new
                // observer the last event at once, and that event, whose number equals the
                // cut-off, is skipped in onChanged.
                final BusObserver observer = new BusObserver(callBack, channel.sequence);
                observer.owner = owner;
                channel.observers.put(callBack, observer);
                // observeForever keeps LiveData from pausing or removing the observer itself;
                // holding and removal by lifecycle are done here and in BusObserver instead.
                channel.liveData.observeForever(observer);
                if (owner != null) {
                    // Messages sent while the owner is stopped are held and handed over in order on start;
                    // the registration ends when the owner is destroyed.
                    owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            // After removeRegister and a new addRegister of the same callback,
                            // this old lifecycle observer finds another BusObserver in the map and
                            // must leave it alone.
                            boolean current = registered.observers.get(callBack) == observer;
                            if (event == Lifecycle.Event.ON_START && current) {
                                observer.flush();
                            } else if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                registered.liveData.removeObserver(observer);
                                if (current) {
                                    registered.observers.remove(callBack);
                                    // The map is checked because removeRegister may have dropped
                                    // this channel, and a later addRegister may have made a new
                                    // one under the same tag.
                                    if (registered.observers.isEmpty() && channels.get(tag) == registered) {
                                        channels.remove(tag);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 解除注册；owner 与注册时一致即可（可为 null）
     */
    public void removeRegister(final String tag, final LiveDataBusCallBack callBack, final LifecycleOwner owner) {
        if (tag == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Channel channel = channels.get(tag);
                if (channel == null) {
                    return;
                }
                if (callBack == null) {
                    // No listener given: the whole channel is closed.
                    for (BusObserver observer : channel.observers.values()) {
                        channel.liveData.removeObserver(observer);
                    }
                    channel.observers.clear();
                } else {
                    // Only the observer stored for this exact callback object is removed; an
                    // unknown callback changes nothing.
                    BusObserver observer = channel.observers.remove(callBack);
                    if (observer != null) {
                        channel.liveData.removeObserver(observer);
                    }
                }
                // Dropping the empty channel also drops its sequence, so a new channel under this
                // tag counts again from 0.
                if (channel.observers.isEmpty()) {
                    channels.remove(tag);
                }
            }
        });
    }

    /**
     * 向一个通道发送消息，任意线程可调用
     */
    public void sendBusMessage(final String tag, final Message msg) {
        if (tag == null || msg == null) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                dispatch(tag, msg);
            }
        });
    }

    /**
     * 向多个通道发送同一消息；每个通道收到一份拷贝，互不影响
     */
    public void sendBusMessage(final List<String> tags, final Message msg) {
        if (tags == null || msg == null) {
            return;
        }
        // Copied on the calling thread, so the caller may change or reuse its list after this
        // returns.
        final List<String> copy = new ArrayList<>(tags);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Iterator<String> iterator = copy.iterator();
                while (iterator.hasNext()) {
                    String tag = iterator.next();
                    // Every tag but the last gets a Message.obtain copy and the last gets msg
                    // itself; with tags A, B and C, A and B get copies and C gets the original, so
                    // no two channels share one Message.
                    dispatch(tag, iterator.hasNext() ? Message.obtain(msg) : msg);
                }
            }
        });
    }

    /**
     * 组合多个通道名，供 sendBusMessage(List, Message) 使用
     */
    public List<String> creatChannelList(String... tags) {
        // Returns a new list that can be changed; it is empty for a null array or no arguments.
        return tags == null ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(tags));
    }

    private void dispatch(String tag, Message msg) {
        Channel channel = channels.get(tag);
        if (channel == null) {
            return;
        }
        // Always queued first, so a message sent from inside a listener keeps its place behind
        // those already waiting.
        channel.pending.add(msg);
        // A listener that sends to its own channel while handling a message would make LiveData
        // restart the dispatch with the newer value and skip the rest; such messages wait in
        // pending until the current one has reached every listener.
        if (channel.dispatching) {
            return;
        }
        channel.dispatching = true;
        try {
            Message next;
            // Drains the queue, including messages that listeners add during setValue, before the
            // channel is released.
            while ((next = channel.pending.poll()) != null) {
                // Numbered before it is set, so each event is above the cut-off of every observer
                // registered earlier; with sequence 4, an observer registered now gets cut-off 4
                // and the next message is 5.
                channel.sequence++;
                channel.liveData.setValue(new BusEvent(channel.sequence, next));
            }
        } finally {
            channel.dispatching = false;
        }
    }

    private void runOnMain(Runnable runnable) {
        // Already on the main thread: the work runs now, in order with whatever the caller does
        // next.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static class Channel {
        final MutableLiveData<BusEvent> liveData = new MutableLiveData<>();
        /**
         * Keyed by the callback object itself, so removeRegister must pass that same object to
         * find its observer.
         */
        final Map<LiveDataBusCallBack, BusObserver> observers = new HashMap<>();
        /**
         * Messages waiting while a dispatch on this channel is in progress.
         */
        final LinkedList<Message> pending = new LinkedList<>();
        /**
         * Last number handed out; it grows by one per message and is not reused while the channel
         * lives.
         */
        long sequence = 0;
        boolean dispatching = false;
    }

    private static class BusEvent {
        final long sequence;
        final Message message;

        BusEvent(long sequence, Message message) {
            this.sequence = sequence;
            this.message = message;
        }
    }

    private static class BusObserver implements Observer<BusEvent> {
        private final LiveDataBusCallBack callBack;
        /**
         * Events up to this number were sent before registration and are not delivered.
         */
        private final long registeredAt;
        LifecycleOwner owner;
        /**
         * Messages that arrived while the owner was below STARTED, in arrival order; any still
         * held when the owner is destroyed are never delivered.
         */
        private final LinkedList<Message> held = new LinkedList<>();

        /**
         * Called on ON_START; each held message goes through deliver, so one failing callback does
         * not stop the rest.
         */
        void flush() {
            Message msg;
            while ((msg = held.poll()) != null) {
                deliver(msg);
            }
        }

        BusObserver(LiveDataBusCallBack callBack, long registeredAt) {
            this.callBack = callBack;
            this.registeredAt = registeredAt;
        }

        @Override
        public void onChanged(@NonNull BusEvent event) {
            // Skips the event LiveData replays to a new observer, and any older one.
            if (event == null || event.sequence <= registeredAt) {
                return;
            }
            // With a null owner the callback is always active; otherwise a stopped or only created
            // owner has its messages held.
            if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                held.add(event.message);
                return;
            }
            deliver(event.message);
        }

        private void deliver(Message message) {
            // A listener that fails (e.g. one that shows a dialog while the sender's page is still
            // being committed) fails alone: the sender and the other listeners go on.
            try {
                callBack.handleMessage(message);
            } catch (RuntimeException e) {
                Log.e(TAG, "listener failed on message " + message.what, e);
            }
        }
    }
}
