/*
 * Runs callbacks after a delay by polling a list of pending tasks from a java.util.Timer every 250
 * ms. scheduleTask adds a task with a due time and starts the timer when the list goes from empty
 * to one entry. Each tick removes and runs the due tasks. The timer is stopped whenever the list
 * becomes empty through a tick, cancelTask or clearTasks. All list access is guarded by one lock,
 * but callbacks run outside it on the timer thread, so a task may schedule or cancel other tasks.
 */
package com.adobe.primetime.va.simple;

import com.adobe.primetime.core.ICallback;
import com.adobe.primetime.core.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

class TaskScheduler {
  private static final long TICK_INTERVAL = 250; // in ms

  private Timer _timer;
  private String _logTag;
  private Logger _logger;
  private ArrayList<Task> _tasks;
  private Object _lock;

  public TaskScheduler(Logger logger) {
    if (logger == null) {
      throw new Error("Reference to the logger cannot be NULL.");
    }

    _logger = logger;
    _logTag = this.getClass().getSimpleName();
    _tasks = new ArrayList<>();
    _lock = new Object();
  }

  public Object scheduleTask(ICallback taskFn, long delay) {
    _logger.info(_logTag, "#scheduleTask()");

    // The due time is one millisecond earlier than now plus delay, and a tick runs the task once
    // the tick time is at or after it. For example, a delay of 1000 at time 5000 gives 5999, so
    // the first tick at or past 5999 runs the task, up to one tick interval late.
    long execTime = _getCurrentTimeInMS() + delay - 1;
    Task task = new Task(taskFn, execTime);

    synchronized (_lock) {
      _tasks.add(task);

      if (_tasks.size() == 1) {
        // start timer if necessary
        _startTimer();
      }
    }

    // The returned Task is the handle for cancelTask, which removes it by identity because Task
    // does not override equals.
    return task;
  }

  public void cancelTask(Object taskHandle) {
    _logger.info(_logTag, "#cancelTask()");

    synchronized (_lock) {
      _tasks.remove(taskHandle);

      if (_tasks.size() == 0) {
        // stop timer if necessary
        _stopTimer();
      }
    }
  }

  public void pauseTask(Object taskHandle) {
    _logger.info(_logTag, "#pauseTask()");
  }

  public void resumeTask(Object taskHandle) {
    _logger.info(_logTag, "#resumeTask()");
  }

  public void clearTasks() {
    synchronized (_lock) {
      _stopTimer();
      // A fresh list is installed, so handles issued before the clear match nothing afterwards,
      // and cancelling them has no effect.
      _tasks = new ArrayList<>();
    }
  }

  long _getCurrentTimeInMS() {
    return (new Date()).getTime();
  }

  void runTasksAtTime(long execTime) {
    ArrayList<Task> tasksToRun = new ArrayList<>();

    synchronized (_lock) {
      int i = 0;
      Task task;

      // Construct the list of tasks that are ready to execute.
      while (i < _tasks.size()) {
        task = _tasks.get(i);

        if (execTime >= task.getExecTime()) {
          tasksToRun.add(task);
          // After a removal the next task shifts into index i, so i is advanced only when the
          // current task stays in the list.
          _tasks.remove(i);
          continue;
        }

        i++;
      }

      // stop timer if necessary
      if (_tasks.size() == 0) {
        _stopTimer();
      }
    }

    // Run tasks done here to avoid any deadlock issues with adding and removing
    // items from the list.
    for (Task task: tasksToRun) {
      // Every callback receives null as its argument.
      task.getTaskFn().call(null);
    }
  }

  private TimerTask _onTickTask() {
    return new TimerTask() {
      @Override
      public void run() {
        long currentTime = _getCurrentTimeInMS();

        runTasksAtTime(currentTime);
      }
    };
  }

  private void _startTimer() {
    _logger.info(_logTag, "#startTimer()");

    _timer = new Timer();
    // The first tick comes one interval after the start, so no task runs within 250 ms of the
    // timer being started.
    _timer.schedule(_onTickTask(), TICK_INTERVAL, TICK_INTERVAL);
  }

  private void _stopTimer() {
    if (_timer != null) {
      _logger.info(_logTag, "#stopTimer()");

      // A cancelled Timer cannot be reused, which is why _startTimer always creates a new one.
      _timer.cancel();
      _timer = null;
    }
  }

  private class Task {
    private ICallback _taskFn;
    private long _execTime;

    Task(ICallback taskFn, long execTime) {
      _taskFn = taskFn;
      _execTime = execTime;
    }

    ICallback getTaskFn() {
      return _taskFn;
    }

    long getExecTime() {
      return _execTime;
    }

  }
}
