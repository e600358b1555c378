/*
 * Keeps a list of AcceptFromController listeners and hands each Message to all of them on the
 * Android main thread, so subclasses inherit this fan-out. Adding and removing both match by
 * equals(), so a listener is held at most once.
 */
package com.galrafen.yun.controller;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.LinkedList;
import java.util.List;

public class BaseController {
    public List<AcceptFromController> acceptFromList = new LinkedList<>();
    /**
     * Bound to the main looper, so a post from any thread runs its delivery loop on the UI thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addAcceptFromController(AcceptFromController theAcceptFromController) {
        boolean isAdd = true;
        for (int i = 0; i < acceptFromList.size(); i++) {
            if (acceptFromList.get(i).equals(theAcceptFromController)) {
                isAdd = false;
                break;
            }
        }
        if (isAdd) {
            acceptFromList.add(theAcceptFromController);
        }
    }

    /**
     * Delivers at once when already on the main thread. Otherwise it posts one Runnable, so
     * delivery is deferred and walks the list as it stands when the Runnable runs. Every listener
     * receives the same Message instance.
     */
    public void dispenseMessage(final Message message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            for (AcceptFromController theAcceptFromController : acceptFromList) {
                theAcceptFromController.handleMessage(message);
            }
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    for (AcceptFromController theAcceptFromController : acceptFromList) {
                        theAcceptFromController.handleMessage(message);
                    }
                }
            });
        }
    }

    public void removeAcceptFromController(AcceptFromController theAcceptFromController) {
        for (int i = 0; i < acceptFromList.size(); i++) {
            if (acceptFromList.get(i).equals(theAcceptFromController)) {
                acceptFromList.remove(i);
                break;
            }
        }
    }
}
