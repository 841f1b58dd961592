/*
 * Keeps an in-memory registry of callbacks per notification type and passes each posted argument
 * to them. Observers register under a type's ordinal and are matched for removal by equality.
 * postNotificationName switches to the main looper when called from another thread, while
 * postNotificationNameAsync delivers on the calling thread. Both end in _postNotificationName,
 * which invokes each registered completion with the same args.
 */
package ru.welrorel.core

import android.os.Handler
import android.os.Looper
import android.util.SparseArray

object NotificationCenter {

    private val TAG = javaClass.canonicalName

    enum class NotificationType(val value: Int) {
        ACTIVE_ORDER(0),
        ACTIVE_ORDER_COUNT(1),
        GET_ORDER(2);

        companion object {

            private val allValues: Array<NotificationType> = values()
            /**
             * Looks up by ordinal, not by value, so any n outside 0..2 throws
             * ArrayIndexOutOfBoundsException. The cached array avoids copying values() on every
             * call.
             */
            fun fromOrdinal(n: Int): NotificationType = allValues[n]

        }
    }

    /**
     * Keyed by NotificationType.ordinal. Lists are created lazily and stay in place even after
     * they become empty.
     */
    private val observers: SparseArray<ArrayList<NotificationObject>> = SparseArray<ArrayList<NotificationObject>>()

    fun postNotificationName(id: NotificationType, args: Any?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // A fresh Handler on the main looper queues the dispatch, so a caller on another
            // thread returns before the observers run.
            val mHandler = Handler(Looper.getMainLooper())
            mHandler.post { _postNotificationName(id, args) }
        } else {
            _postNotificationName(id, args)
        }
    }

    fun postNotificationNameAsync(id: NotificationType, args: Any?) {
        // There is no thread switch here, so observers run on whatever thread calls this.
        _postNotificationName(id, args)
    }

    private fun _postNotificationName(id: NotificationType, args: Any?) {
        val friendlyId = id.ordinal

        val objects = observers.get(friendlyId)
        if (objects == null || objects.isEmpty()) {
            return
        }

        // Iterates over a snapshot, so completions may add or remove observers during the post.
        ArrayList(objects).forEach { r ->
            if (r.completition != null) {
                r.completition?.invoke(args)
            }
        }
    }

    fun addObserver(observer: Any, id: NotificationType, completition: ((Any?) -> Unit)? = null) {
        val obj = NotificationObject(observer = observer, completition = completition)
        val friendlyId = id.ordinal
        var objects = observers[friendlyId]
        if (objects == null) {
            objects = ArrayList<NotificationObject>()
            observers.put(friendlyId, objects)
        }
        // An observer is registered at most once per notification type
        var allowed = true
        objects.forEach {
            if (it.observer == observer) {
                allowed = false
            }
        }
        // A repeat registration is dropped, so the first completion stays in force.
        if (!allowed) {
            return
        }
        objects.add(obj)
    }

    fun addObserver(observer: Any, completition: ((Any?) -> Unit)? = null, vararg ids: NotificationType) {
        ids.forEach {
            // Every listed type gets the same completion.
            addObserver(observer = observer, id = it, completition = completition)
        }
    }

    fun removeObserver(observer: Any, id: NotificationType) {
        val friendlyId = id.ordinal
        val objects = observers[friendlyId]
        // If this type has no list, nothing happens.
        objects?.let {
            var removeObject: NotificationObject? = null
            it.forEach {
                if (it.observer == observer) {
                    removeObject = it
                }
            }
            removeObject?.let {
                objects.remove(it)
            }
        }
    }

    fun removeObserver(observer: Any) {
        val count = observers.size()
        (0 until count).forEach {
            val key = observers.keyAt(it)
            val objects = observers[key]
            var removeObject: NotificationObject? = null
            objects?.forEach {
                if (it.observer == observer) {
                    removeObject = it
                }
            }
            if (objects != null && removeObject != null) {
                objects.remove(removeObject)
            }
        }
    }

}
