// Stand-in for the unserved androidx.room:room-rxjava2 artifact: RxRoom.createFlowable, which
// generated DAOs use for Flowable queries. Built on room-runtime's InvalidationTracker and rxjava 2.
package androidx.room;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RxRoom {
    /**
     * Data-less signal: an item is emitted on subscription and again each time one of the tables
     * is invalidated, until the subscriber cancels.
     */
    private static Flowable<Object> invalidations(final RoomDatabase database, final String[] tableNames) {
        return Flowable.create(emitter -> {
            final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(Set<String> tables) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(NOTHING);
                    }
                }
            };
            if (!emitter.isCancelled()) {
                database.getInvalidationTracker().addObserver(observer);
                emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(observer));
            }
            if (!emitter.isCancelled()) {
                emitter.onNext(NOTHING);
            }
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Runs the query on the database's query executor once on subscription and again after every
     * change to the tables; a null result is skipped.
     */
    public static <T> Flowable<T> createFlowable(final RoomDatabase database, final String[] tableNames,
                                                final Callable<T> callable) {
        Executor executor = database.getQueryExecutor();
        final Scheduler scheduler = Schedulers.from(executor);
        return invalidations(database, tableNames)
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .concatMapMaybe(o -> io.reactivex.Maybe.fromCallable(callable));
    }

    private static final Object NOTHING = new Object();
}
