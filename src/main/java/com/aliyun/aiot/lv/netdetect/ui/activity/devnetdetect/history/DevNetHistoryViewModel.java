/*
 * Loads a device's group tasks through the Room-backed service and exposes them as LiveData for
 * the history screen. loadHistory subscribes on the IO scheduler and delivers each emitted list on
 * the main thread, where it is written into the LiveData. Subscriptions are collected in a
 * CompositeDisposable and disposed when the view model is cleared.
 */
package com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.history;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetDatabase;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetDetectDao;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.room.DevNetGroupTask;
import com.aliyun.aiot.lv.netdetect.ui.activity.devnetdetect.service.DevNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DevNetHistoryViewModel extends AndroidViewModel {
    private MutableLiveData<List<DevNetGroupTask>> historyLiveData = new MutableLiveData<>();
    private final DevNetService repository;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public DevNetHistoryViewModel(@NonNull Application application) {
        super(application);
        DevNetDetectDao devNetDao = DevNetDatabase.getInstance(application).getDevNetDao();
        repository = new DevNetService(devNetDao);
    }

    private void postHistory(List<DevNetGroupTask> historyItems) {
        // setValue must run on the main thread; the observeOn(mainThread) in loadHistory ensures
        // that.
        historyLiveData.setValue(historyItems);
    }

    public LiveData<List<DevNetGroupTask>> getHistory() {
        return historyLiveData;
    }

    public void loadHistory(String iotId) {
        disposables.add(repository.observeGroupTasks(iotId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> postHistory(list)));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription added by loadHistory, so no further lists are delivered once
        // the owning screen is finished.
        disposables.clear();
    }
}
