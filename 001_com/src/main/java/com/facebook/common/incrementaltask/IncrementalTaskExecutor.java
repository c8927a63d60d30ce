/*
 * Runs queued incremental tasks on an Android Handler in short time slices, so that long work is
 * spread across frames. runTasks drains the queue front to back until the slice budget is spent,
 * then reposts itself for the next frame. A task's subtasks run depth-first before that task's own
 * steps. A user-interaction listener pauses runs while the user is interacting, unless
 * allowRunWhileInteracting is set, and schedules a new run when interaction ends.
 */
package com.facebook.common.incrementaltask;

import android.os.Handler;

import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.userinteraction.DefaultUserInteractionController;
import com.facebook.common.userinteraction.UserInteractionController;
import com.facebook.common.userinteraction.UserInteractionListener;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.LinkedList;

import javax.inject.Singleton;

public class IncrementalTaskExecutor {
   private static IncrementalTaskExecutor instance;
   private final LinkedList<IncrementalTask> tasks = new LinkedList<IncrementalTask>();
   private final Clock clock;
   private final Handler handler;
   /**
    * Time budget of each run, in clock units, typically milliseconds.
    */
   private long sliceMs = 4;
   /**
    * Nominal frame length, used to place the next run at the next frame boundary.
    */
   private long frameMs = 17;
   /**
    * True only while runTasks is stepping a task; addTask uses it to attach new work as a subtask
    * instead of queueing it.
    */
   private boolean inTask = false;
   boolean userInteracting = false;
   boolean allowRunWhileInteracting = false;
   private final UserInteractionListener listener;

   private IncrementalTaskExecutor(Clock clock, UserInteractionController uiController) {
      this.clock = clock;
      this.handler = new Handler(new IncrementalTaskExecutor$1(this));
      // With no controller, no listener is registered and userInteracting stays false, so runs are
      // never paused.
      if (uiController != null) {
         this.listener = new IncrementalTaskExecutor$2(this);
         uiController.addListener(this.listener);
      } else {
         this.listener = null;
      }

   }

   public static IncrementalTaskExecutor getInstance(InjectorLike injector) {
      synchronized(IncrementalTaskExecutor.class) {
         if(instance == null) {
            ScopeStack scopeStack = ScopeStack.get();
            scopeStack.push(Singleton.class);
            ContextScope scope;
            try {
               scope = injector.getInstance(ContextScope.class);
               scope.enter();

               try {
                  instance = create(injector.getFbInjector());
               } finally {
                  scope.exit();
               }
            } finally {
               scopeStack.pop(Singleton.class);
            }
         }

         return instance;
      }
   }

   private static IncrementalTaskExecutor create(InjectorLike injector) {
      return new IncrementalTaskExecutor((Clock)TimeModule$SystemClockProvider.getSystemClock(injector), (UserInteractionController)DefaultUserInteractionController.getInstance(injector));
   }

   public final void addTask(IncrementalTask task) {
      if(this.inTask) {
         // Attach to the innermost subtask of the task currently running.
         IncrementalTask subtask = (IncrementalTask)this.tasks.getFirst();
         LinkedList subtasks = subtask.getSubtasks();

         while(subtasks != null && !subtasks.isEmpty()) {
            subtask = (IncrementalTask)subtasks.getFirst();
            subtasks = subtask.getSubtasks();
         }

         subtask.addSubtask(task);
      } else {
         this.enqueue(task);
      }

   }

   /**
    * Outside a running task, the work runs to completion synchronously on the caller's thread.
    * Inside one, it becomes a subtask so it shares the time budget.
    */
   public final void runTask(IncrementalTask task) {
      if(this.inTask) {
         this.addTask(task);
      } else {
         task.runFully();
      }

   }

   public final void enqueue(IncrementalTask task) {
      this.tasks.addLast(task);
      this.scheduleRun(0L);
   }

   public final boolean removeTask(IncrementalTask task) {
      return this.tasks.remove(task);
   }

   final void runTasks() {
      // Runs are skipped while the user interacts. Nothing reschedules from here; the interaction
      // listener does that when interaction ends.
      if(!this.userInteracting || this.allowRunWhileInteracting) {
         long baseTime = this.clock.now();
         // The flag is cleared so that a run which starts during interaction, when that is
         // allowed, is not treated as still paused afterwards.
         this.userInteracting = false;
         long expirationTime = this.clock.now() + this.sliceMs;

         while(!this.tasks.isEmpty()) {
            long time = this.clock.now();
            if(time >= expirationTime) {
               // Example: baseTime 1000, sliceMs 4 gives expiration 1004. If tasks remain at time
               // 1005, the delay is max(1000 + 17 - 1005, 0) = 12, which is the rest of the frame.
               // A delay that would be negative is clamped to run at once.
               this.scheduleRun(Math.max(baseTime + this.frameMs - time, 0L));
               return;
            }

            this.inTask = true;
            IncrementalTask task = (IncrementalTask)this.tasks.getFirst();
            this.runTaskUntil(task, expirationTime);
            // An unfinished task stays at the head of the queue and resumes on the next run.
            if(task.isDone()) {
               this.tasks.removeFirst();
            }

            this.inTask = false;
         }
      }

   }

   // Returns true when the time budget ran out before the task was done.
   private boolean runTaskUntil(IncrementalTask task, long timeUntil) {
      while(!task.isDone()) {
         this.clock.now();
         if(this.clock.now() >= timeUntil) {
            return true;
         }

         // Subtasks take priority over the task's own steps. A finished subtask is removed, and
         // the outer loop then tries the next one.
         LinkedList subtasks = task.getSubtasks();
         step: {
            if(subtasks != null && !subtasks.isEmpty()) {
               IncrementalTask subtask = (IncrementalTask)subtasks.getFirst();

               do {
                  // A true result means the budget ran out inside the subtask. The loop condition
                  // then fails and true is returned to signal the timeout.
                  if(!this.runTaskUntil(subtask, timeUntil)) {
                     subtasks.removeFirst();
                     break step;
                  }
               } while(this.clock.now() < timeUntil);

               return true;
            }

            task.runStep();
         }

         this.clock.now();
      }

      return false;
   }

   void scheduleRun(long delay) {
      // The check on pending message 0 merges repeated requests into one pending run, and an empty
      // queue schedules nothing.
      if(!this.handler.hasMessages(0) && !this.tasks.isEmpty()) {
         this.handler.sendEmptyMessageDelayed(0, delay);
      }

   }
}
