/*
 * Maps each source item to an inner source and relays the inner items downstream, one inner source
 * at a time and in arrival order. The drain loop polls a new item only while no inner source is
 * active, and each inner completion clears that flag and drains again. subscribeActual first lets
 * ScalarSubscribeHelper handle the subscription. Otherwise the error mode picks
 * ConcatMapMainObserver, which ends on the first error, or FlatMapMainObserver, which gathers
 * errors in an ErrorCollector and can hold them to the end. Each main observer uses its own
 * AtomicInteger value as a drain counter, so one thread at a time runs the loop.
 */
package talvator.aldanex;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableFlatMap<T, U> extends UpstreamObservable<T, U> {
   final ReactiveFunction<? super T, ? extends TimerSignal<? extends U>> mapper;
   final ErrorDelayMode errorMode;
   final int maxConcurrency;

   public ObservableFlatMap(TimerSignal<T> source, ReactiveFunction<? super T, ? extends TimerSignal<? extends U>> mapper, int prefetch, ErrorDelayMode errorMode) {
      super(source);
      this.mapper = mapper;
      this.errorMode = errorMode;
      // Raises small prefetch values to 8: a prefetch of 2 gives 8, while 32 stays 32. The result
      // sizes each unfused queue.
      this.maxConcurrency = Math.max(8, prefetch);
   }

   @Override
   public void subscribeActual(Observer<? super U> observer) {
      // When the helper returns true it has already dealt with the observer, so no main observer
      // is subscribed.
      if (!ScalarSubscribeHelper.trySubscribe(super.source, observer, this.mapper)) {
         // Only IMMEDIATE takes the concat path, where the main and inner observers both signal
         // one SerializingObserver wrapper. Every other mode takes the collecting path, and only
         // END sets delayErrors.
         if (this.errorMode == ErrorDelayMode.IMMEDIATE) {
            SerializingObserver serialized = new SerializingObserver<>(observer);
            super.source.subscribe(new ObservableFlatMap.ConcatMapMainObserver<>(serialized, this.mapper, this.maxConcurrency));
         } else {
            super.source.subscribe(new ObservableFlatMap.FlatMapMainObserver<>(observer, this.mapper, this.maxConcurrency, this.errorMode == ErrorDelayMode.END));
         }
      }
   }

   /**
    * Ends the stream on the first error from upstream, poll, mapper or inner source. The inherited
    * integer counts pending drain requests.
    */
   static final class ConcatMapMainObserver<T, U> extends AtomicInteger implements Observer<T>, SubscriptionHandle {
      private static final long serialVersionUID = 8828587559905699186L;
      final Observer<? super U> downstream;
      final ReactiveFunction<? super T, ? extends TimerSignal<? extends U>> mapper;
      /**
       * One instance is reused for every inner source, and its reference holds only the current
       * inner subscription.
       */
      final ObservableFlatMap.ConcatMapMainObserver.ConcatInnerObserver<U> innerObserver;
      final int prefetch;
      /**
       * Set in onSubscribe, either to the upstream's fusable queue or to a new LinkedArrayQueue.
       * Drain and dispose assume it is already set.
       */
      ItemQueue<T> queue;
      SubscriptionHandle upstream;
      /**
       * True from the moment an inner source is subscribed until it completes. While set, drain
       * polls nothing, which keeps inner sources one at a time.
       */
      volatile boolean active;
      volatile boolean disposed;
      volatile boolean done;
      int sourceMode;

      ConcatMapMainObserver(Observer<? super U> downstream, ReactiveFunction<? super T, ? extends TimerSignal<? extends U>> mapper, int prefetch) {
         super();
         this.downstream = downstream;
         this.mapper = mapper;
         this.prefetch = prefetch;
         this.innerObserver = new ObservableFlatMap.ConcatMapMainObserver.ConcatInnerObserver<>(downstream, this);
      }

      void drain() {
         // Only the caller that lifts the counter from 0 runs the loop; calls arriving meanwhile
         // just increment it. For example, two such calls raise it to 3, and the loop makes three
         // passes before decrementAndGet returns 0.
         if (this.getAndIncrement() == 0) {
            while (true) {
               if (this.disposed) {
                  this.queue.clear();
                  break;
               }

               if (!this.active) {
                  // done is read before polling. If it were read after an empty poll, it could
                  // turn true just after a last item was offered, and onComplete would drop that
                  // item.
                  boolean isDone = this.done;

                  Object item;
                  try {
                     // A fused upstream queue can throw from poll. That error disposes the
                     // upstream and the inner source and empties the queue before it goes
                     // downstream.
                     item = this.queue.poll();
                  } catch (Throwable ex) {
                     Log2.throwIfFatal(ex);
                     this.dispose();
                     this.queue.clear();
                     this.downstream.onError(ex);
                     break;
                  }

                  boolean empty;
                  if (item == null) {
                     empty = true;
                  } else {
                     empty = false;
                  }

                  // This branch runs only while no inner source is active, so completing here also
                  // means the last inner source has finished.
                  if (isDone && empty) {
                     this.disposed = true;
                     this.downstream.onComplete();
                     break;
                  }

                  if (!empty) {
                     TimerSignal inner;
                     try {
                        // A null from the mapper becomes an exception here and takes the same
                        // teardown path as a mapper that throws.
                        inner = NullChecks.requireNonNull(this.mapper.apply((T) item), "The mapper returned a null ObservableSource");
                     } catch (Throwable ex) {
                        Log2.throwIfFatal(ex);
                        this.dispose();
                        this.queue.clear();
                        this.downstream.onError(ex);
                        break;
                     }

                     // Set before subscribing because an inner source may complete inside
                     // subscribe. innerComplete then clears the flag and bumps the counter, so the
                     // loop passes again instead of stalling.
                     this.active = true;
                     inner.subscribe(this.innerObserver);
                  }
               }

               if (this.decrementAndGet() == 0) {
                  break;
               }
            }
         }
      }

      void innerComplete() {
         this.active = false;
         this.drain();
      }

      @Override
      public void dispose() {
         this.disposed = true;
         this.innerObserver.dispose();
         this.upstream.dispose();
         // Clears the queue only when no drain loop is running; otherwise the running loop sees
         // disposed and clears it. The counter is left raised, so later drain calls never enter
         // the loop.
         if (this.getAndIncrement() == 0) {
            this.queue.clear();
         }
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }

      @Override
      public void onComplete() {
         if (!this.done) {
            this.done = true;
            this.drain();
         }
      }

      @Override
      public void onError(Throwable error) {
         // Once done is set, errors go to ErrorPlugins. This includes a fused upstream that was
         // marked done at subscription.
         if (this.done) {
            ErrorPlugins.onError(error);
         } else {
            this.done = true;
            this.dispose();
            this.downstream.onError(error);
         }
      }

      @Override
      public void onNext(T value) {
         if (!this.done) {
            // With a fused upstream the value already sits in the adopted queue, so onNext only
            // triggers a drain.
            if (this.sourceMode == 0) {
               this.queue.offer(value);
            }

            this.drain();
         }
      }

      @Override
      public void onSubscribe(SubscriptionHandle upstream) {
         if (HandleUtil.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof FusableQueueHandle) {
               FusableQueue fusable = (FusableQueueHandle) upstream;
               int mode = fusable.requestFusion(3);
               // In this fusion mode every item is already in the queue. done is set up front, so
               // once the queue polls empty the loop completes without any onComplete call.
               if (mode == 1) {
                  this.sourceMode = mode;
                  this.queue = fusable;
                  this.done = true;
                  this.downstream.onSubscribe(this);
                  this.drain();
                  return;
               }

               // In this fusion mode the queue fills over time, and each onNext call only signals
               // a drain.
               if (mode == 2) {
                  this.sourceMode = mode;
                  this.queue = fusable;
                  this.downstream.onSubscribe(this);
                  return;
               }
            }

            this.queue = new LinkedArrayQueue<>(this.prefetch);
            this.downstream.onSubscribe(this);
         }
      }

      /**
       * Relays inner items to the same downstream as the parent. An inner error disposes the whole
       * chain, and completion hands control back to the parent's drain loop.
       */
      static final class ConcatInnerObserver<U> extends AtomicReference<SubscriptionHandle> implements Observer<U> {
         private static final long serialVersionUID = -7449079488798789337L;
         final Observer<? super U> downstream;
         final ObservableFlatMap.ConcatMapMainObserver<?, ?> parent;

         ConcatInnerObserver(Observer<? super U> downstream, ObservableFlatMap.ConcatMapMainObserver<?, ?> parent) {
            super();
            this.downstream = downstream;
            this.parent = parent;
         }

         void dispose() {
            HandleUtil.dispose(this);
         }

         @Override
         public void onComplete() {
            this.parent.innerComplete();
         }

         @Override
         public void onError(Throwable error) {
            this.parent.dispose();
            this.downstream.onError(error);
         }

         @Override
         public void onNext(U value) {
            this.downstream.onNext(value);
         }

         @Override
         public void onSubscribe(SubscriptionHandle handle) {
            // replace is used because this one observer subscribes to inner source after inner
            // source.
            HandleUtil.replace(this, handle);
         }
      }
   }

   /**
    * Errors from upstream and inner sources are collected and end the stream at the next drain
    * pass. With delayErrors they end it only once the queue is empty and upstream is done. Poll
    * and mapper failures end it at once either way.
    */
   static final class FlatMapMainObserver<T, R> extends AtomicInteger implements Observer<T>, SubscriptionHandle {
      private static final long serialVersionUID = -6951100001833242599L;
      final Observer<? super R> downstream;
      final ReactiveFunction<? super T, ? extends TimerSignal<? extends R>> mapper;
      final int maxConcurrency;
      final boolean delayErrors;
      final ErrorCollector errors;
      final ObservableFlatMap.FlatMapMainObserver.FlatMapInnerObserver<R> innerObserver;
      ItemQueue<T> queue;
      SubscriptionHandle upstream;
      volatile boolean active;
      volatile boolean done;
      /**
       * Set by dispose and by each terminal path in drain, so isDisposed also reads true after
       * normal completion.
       */
      volatile boolean cancelled;
      int sourceMode;

      FlatMapMainObserver(Observer<? super R> downstream, ReactiveFunction<? super T, ? extends TimerSignal<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
         super();
         this.downstream = downstream;
         this.mapper = mapper;
         this.maxConcurrency = maxConcurrency;
         this.delayErrors = delayErrors;
         this.errors = new ErrorCollector();
         this.innerObserver = new ObservableFlatMap.FlatMapMainObserver.FlatMapInnerObserver<>(downstream, this);
      }

      void drain() {
         if (this.getAndIncrement() == 0) {
            Observer<? super R> observer = this.downstream;
            ItemQueue<T> queue = this.queue;
            ErrorCollector errors = this.errors;

            while (true) {
               if (!this.active) {
                  if (this.cancelled) {
                     queue.clear();
                     break;
                  }

                  // Without delayErrors, a collected error stops the loop before the next poll.
                  // For example, a failing scalar source on the previous iteration adds one.
                  if (!this.delayErrors && (Throwable) errors.get() != null) {
                     queue.clear();
                     this.cancelled = true;
                     observer.onError(errors.terminate());
                     break;
                  }

                  boolean isDone = this.done;

                  Object item;
                  try {
                     item = queue.poll();
                  } catch (Throwable ex) {
                     Log2.throwIfFatal(ex);
                     this.cancelled = true;
                     this.upstream.dispose();
                     errors.addError(ex);
                     observer.onError(errors.terminate());
                     break;
                  }

                  boolean empty;
                  if (item == null) {
                     empty = true;
                  } else {
                     empty = false;
                  }

                  // terminate() picks the final signal: an error collected under delayErrors is
                  // sent instead of onComplete.
                  if (isDone && empty) {
                     this.cancelled = true;
                     Throwable error = errors.terminate();
                     if (error != null) {
                        observer.onError(error);
                     } else {
                        observer.onComplete();
                     }
                     break;
                  }

                  if (!empty) {
                     TimerSignal inner;
                     try {
                        inner = NullChecks.requireNonNull(this.mapper.apply((T) item), "The mapper returned a null ObservableSource");
                     } catch (Throwable ex) {
                        Log2.throwIfFatal(ex);
                        this.cancelled = true;
                        this.upstream.dispose();
                        queue.clear();
                        errors.addError(ex);
                        observer.onError(errors.terminate());
                        break;
                     }

                     // scalar sources are emitted directly without subscribing
                     if (inner instanceof Callable) {
                        Object value;
                        try {
                           // Computed on the drain thread. A failure is collected and the loop
                           // moves on, ending the stream on the next iteration unless delayErrors
                           // is set.
                           value = ((Callable) inner).call();
                        } catch (Throwable ex) {
                           Log2.throwIfFatal(ex);
                           errors.addError(ex);
                           continue;
                        }

                        // A null value is skipped. Each continue loops back without touching the
                        // counter, so a run of scalar sources is handled in one pass.
                        if (value != null && !this.cancelled) {
                           observer.onNext((R) value);
                        }
                        continue;
                     }

                     // Set before subscribing, for the same reason as in the concat loop.
                     this.active = true;
                     inner.subscribe(this.innerObserver);
                  }
               }

               if (this.decrementAndGet() == 0) {
                  break;
               }
            }
         }
      }

      @Override
      public void dispose() {
         // The queue is not cleared here; a later drain pass that finds cancelled clears it.
         this.cancelled = true;
         this.upstream.dispose();
         this.innerObserver.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.cancelled;
      }

      @Override
      public void onComplete() {
         // There is no guard against repeat calls. Completion still waits until drain finds an
         // empty queue and no active inner source.
         this.done = true;
         this.drain();
      }

      @Override
      public void onError(Throwable error) {
         // A false return means the collector refused the error, which then goes to ErrorPlugins
         // instead of downstream.
         if (this.errors.addError(error)) {
            this.done = true;
            this.drain();
         } else {
            ErrorPlugins.onError(error);
         }
      }

      @Override
      public void onNext(T value) {
         if (this.sourceMode == 0) {
            this.queue.offer(value);
         }

         this.drain();
      }

      @Override
      public void onSubscribe(SubscriptionHandle upstream) {
         if (HandleUtil.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof FusableQueueHandle) {
               FusableQueue fusable = (FusableQueueHandle) upstream;
               int mode = fusable.requestFusion(3);
               if (mode == 1) {
                  this.sourceMode = mode;
                  this.queue = fusable;
                  this.done = true;
                  this.downstream.onSubscribe(this);
                  this.drain();
                  return;
               }

               if (mode == 2) {
                  this.sourceMode = mode;
                  this.queue = fusable;
                  this.downstream.onSubscribe(this);
                  return;
               }
            }

            // Unfused upstreams get a LinkedArrayQueue sized by maxConcurrency; the fused branches
            // above match the concat variant.
            this.queue = new LinkedArrayQueue<>(this.maxConcurrency);
            this.downstream.onSubscribe(this);
         }
      }

      static final class FlatMapInnerObserver<R> extends AtomicReference<SubscriptionHandle> implements Observer<R> {
         private static final long serialVersionUID = 2620149119579502636L;
         final Observer<? super R> downstream;
         final ObservableFlatMap.FlatMapMainObserver<?, R> parent;

         FlatMapInnerObserver(Observer<? super R> downstream, ObservableFlatMap.FlatMapMainObserver<?, R> parent) {
            super();
            this.downstream = downstream;
            this.parent = parent;
         }

         void dispose() {
            HandleUtil.dispose(this);
         }

         @Override
         public void onComplete() {
            ObservableFlatMap.FlatMapMainObserver<?, R> parent = this.parent;
            parent.active = false;
            parent.drain();
         }

         @Override
         public void onError(Throwable error) {
            ObservableFlatMap.FlatMapMainObserver<?, R> parent = this.parent;
            // Without delayErrors the upstream is stopped now, and the next drain pass emits the
            // error. With delayErrors the upstream keeps going, and the error waits in the
            // collector.
            if (parent.errors.addError(error)) {
               if (!parent.delayErrors) {
                  parent.upstream.dispose();
               }

               parent.active = false;
               parent.drain();
            } else {
               ErrorPlugins.onError(error);
            }
         }

         @Override
         public void onNext(R value) {
            this.downstream.onNext(value);
         }

         @Override
         public void onSubscribe(SubscriptionHandle handle) {
            HandleUtil.replace(this, handle);
         }
      }
   }
}
