package app.ble;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskRunner {
   public static final <T> AsyncTask<Void, Void, T> executeOn(
      Executor executor, Function0<? extends T> backgroundTask, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess
   ) {
      if (executor == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeString("", 'ê', 'u', '\0'));
         throw null;
      }
      if (backgroundTask == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeString("", 'Î', 'Í', '\0'));
         throw null;
      }
      if (onError == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeString("", 'K', '&', '\u0002'));
         throw null;
      }
      if (onSuccess == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeShortString("", '-', '\u0001'));
         throw null;
      }
      AsyncTask<Void, Void, T> task = TaskRunner.<T>createTask(backgroundTask, onError, onSuccess).executeOnExecutor(executor, new Void[0]);
      Intrinsics.checkNotNullExpressionValue(task, StringDecoder.decodeShortString("", '\'', '\u0001'));
      return task;
   }

   // Runs the task in the background; a non-null result goes to onSuccess, otherwise the caught error goes to onError.
   public static final <T> AsyncTask<Void, Void, T> createTask(
      final Function0<? extends T> backgroundTask, final Function1<? super Throwable, Unit> onError, final Function1<? super T, Unit> onSuccess
   ) {
      if (backgroundTask == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeShortString("", 'E', '\u0005'));
         throw null;
      }
      if (onError == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeShortString("", 'H', '\u0004'));
         throw null;
      }
      if (onSuccess == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeShortString("", '\u00ca', '\u0003'));
         throw null;
      }
      final class AsyncWorker extends AsyncTask<Void, Void, T> {
         private Throwable error;

         @Override
         public T doInBackground(Void... params) {
            if (params == null) {
               Intrinsics.checkNotNullParameter(null, StringDecoder.decodeString("", 'p', '\u00ba', '\u0002'));
               throw null;
            }
            Object result = null;

            try {
               result = backgroundTask.invoke();
            } catch (Throwable e) {
               this.error = e;
            }

            return (T) result;
         }

         @Override
         public void onPostExecute(T value) {
            Unit handled = value != null ? onSuccess.invoke(value) : null;
            if (handled == null) {
               Function1<? super Throwable, Unit> errorHandler = onError;
               Throwable failure = this.error;
               if (failure == null) {
                  Intrinsics.throwNpe(StringDecoder.decodeShortString("", '\u00ce', '\u0004'));
                  throw null;
               }

               errorHandler.invoke(failure);
            }
         }
      }

      return new AsyncWorker();
   }

   public static final <T> AsyncTask<Void, Void, T> execute(
      Function0<? extends T> backgroundTask, Function1<? super Throwable, Unit> onError, Function1<? super T, Unit> onSuccess
   ) {
      if (backgroundTask == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeShortString("", '\u00fa', '\u0003'));
         throw null;
      }
      if (onError == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeShortString("", ' ', '\u0001'));
         throw null;
      }
      if (onSuccess == null) {
         Intrinsics.checkNotNullParameter(null, StringDecoder.decodeString("", '\u00fb', '\u001c', '\u0001'));
         throw null;
      }
      Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
      Intrinsics.checkNotNullExpressionValue(executor, StringDecoder.decodeShortString("", '\u00df', '\u0002'));
      return executeOn(executor, backgroundTask, onError, onSuccess);
   }
}
