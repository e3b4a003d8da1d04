/*
 * Holds a value tied to a fragment's view and drops it when that view is destroyed, using the
 * Kotlin property-delegate getValue/setValue shape. The constructor launches a coroutine in the
 * fragment's lifecycle scope that observes the fragment's view lifecycle owner LiveData. For each
 * non-null owner, it adds a lifecycle observer whose onDestroy nulls the value. Callers set the
 * value after the view is created and read it only while the view exists, because getValue throws
 * whenever the value is null.
 */
package com.melvatra.common.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import app.ui.callbacks.ObserverWrapper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AutoClearedValue<T> {
   public final Fragment fragment;
   /**
    * Null before the first setValue and after each view destruction; only setValue makes it
    * non-null.
    */
   public T value;

   public AutoClearedValue(final Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      this.fragment = fragment;
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
      // Read only for its side effect of initializing the dispatchers holder.
      Object defaultDispatcher = Dispatchers.getDefault();

      // Observes each new view lifecycle owner of the fragment and clears the value from its lifecycle callback.
      @DebugMetadata(c = "com.melvatra.common.util.AutoClearedValue$1", f = "AutoClearedValue.kt", l = {}, m = "invokeSuspend")
      final class ObserveViewLifecycle extends SuspendLambda implements Function2<Object, Object, Object> {
         public ObserveViewLifecycle(Continuation<? super ObserveViewLifecycle> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new ObserveViewLifecycle((Continuation) completion);
         }

         @Override
         public final Object invoke(Object scope, Object completion) {
            return ((ObserveViewLifecycle) (Object) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            // Each view the fragment creates gets a new view lifecycle owner, so views rebuilt
            // after being destroyed are covered too.
            LiveData viewLifecycleOwnerLiveData = AutoClearedValue.this.fragment.getViewLifecycleOwnerLiveData();
            Fragment owner = AutoClearedValue.this.fragment;

            final class ViewLifecycleOwnerCallback extends Lambda implements Function1 {
               public ViewLifecycleOwnerCallback() {
                  super(1);
               }

               @Override
               public final Object invoke(Object o) {
                  LifecycleOwner viewLifecycleOwner = (LifecycleOwner) o;
                  // Null owners, meaning no view, are skipped; clearing is left to the onDestroy
                  // observer.
                  if (viewLifecycleOwner != null) {
                     Lifecycle lifecycle = viewLifecycleOwner.getLifecycle();
                     if (lifecycle != null) {
                        lifecycle.addObserver(new DefaultLifecycleObserver() {
                           @Override
                           public final void onDestroy(LifecycleOwner lifecycleOwner) {
                              // Clears only the value; the fragment field stays, so the holder
                              // keeps working for the next view.
                              AutoClearedValue.this.value = null;
                           }
                        });
                     }
                  }

                  return Unit.INSTANCE;
               }
            }

            Function1 onViewLifecycleOwner = new ViewLifecycleOwnerCallback();
            // The fragment, not the view, is the LiveData owner, so observation spans every view
            // and is removed when the fragment itself is destroyed.
            viewLifecycleOwnerLiveData.observe(owner, new ObserverWrapper(1, onViewLifecycleOwner));
            return Unit.INSTANCE;
         }
      }

      // Main.immediate runs the block without a dispatch when already on the main thread, so in
      // that case observation begins before the constructor returns.
      BuildersKt.launch(scope, Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new ObserveViewLifecycle(null));
   }

   public final T getValue(final Fragment thisRef, final KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      final T current = this.value;
      // Reading before any setValue throws the same way as reading after the view is destroyed.
      if (current == null) {
         StringBuilder message = new StringBuilder();
         message.append("Accessing the AutoClearedValue after it has been nulled out");
         throw new IllegalStateException(message.toString());
      } else {
         return current;
      }
   }

   public final void setValue(final Fragment thisRef, final KProperty<?> property, final T value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // Null is rejected here, so a null value always means unset or cleared.
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }
}
