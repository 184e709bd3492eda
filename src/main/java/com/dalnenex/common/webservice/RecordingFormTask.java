package com.dalnenex.common.webservice;

import com.comcast.cim.halrepository.HalForm;
import com.comcast.cim.halrepository.HalModelUtils;
import com.comcast.cim.taskexecutor.executor.TaskExecutor;
import com.comcast.cim.taskexecutor.executor.TaskExecutorFactory;
import com.comcast.cim.taskexecutor.listener.DefaultTaskExecutionListener;
import com.dalnenex.common.http.XtvHttpException;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives a form flow: choose a form, gather fields if needed, submit, then report finished, error
 * or canceled. Events raised while the listener is null are dropped.
 */
public abstract class RecordingFormTask {
   /**
    * Interface to reply to recording form tasks
    */
   public interface RecordingFormTaskListener {
      /**
       * Indicate that the user needs to provide a value for fields
       */
      void populateFields();

      /**
       * Indicate that the user needs to say if they are operating on an episode or series.
       */
      void chooseEpisodeOrSeries();

      /**
       * Indicate that the scheduling request has completed
       */
      void operationFinished();

      /**
       * Indicate that the scheduling request has errored
       * @param e The error that occurred
       */
      void operationError(Exception e);

      /**
       * Indicate that the scheduling request has been canceled by the user
       */
      void operationCanceled();
   }

   /**
    * Enum to type of HalRecordingFormType source
    */
   public enum HalRecordingFormType {
       UNKNOWN,
       SCHEDULE,
       SCHEDULE_PARENT,
       MODIFY,
       MODIFY_PARENT
   }

   protected HalForm halForm;
   HalRecordingFormType halRecordingFormType;
   RecordingFormTaskListener currentListener;
   private final TaskExecutorFactory taskExecutorFactory;
   private final FormTaskClient scheduleRecordingClient;
   private Map<String, String> requestFields;
   /**
    * Never reset once set, so every later step reports canceled.
    */
   private boolean shouldCancel = false;
   private Exception currentException = null;
   /**
    * Set by reportError; null when the last error offers no retry.
    */
   private Runnable retryContinuation = null;

   RecordingFormTask(RecordingFormTaskListener recordingFormTaskListener, TaskExecutorFactory taskExecutorFactory, FormTaskClient scheduleRecordingClient) {
      halRecordingFormType = HalRecordingFormType.UNKNOWN;
      this.currentListener = recordingFormTaskListener;
      this.taskExecutorFactory = taskExecutorFactory;
      this.scheduleRecordingClient = scheduleRecordingClient;
   }

   /**
    * Begins the task of scheduling or modifying the asset
    */
   public void beginTask() {
      chooseAssetToOperate();
   }

   /**
    * Will be called when the fields from the user are required and have been provided
    * @param userProvidedFields The fields provided by the user
    */
   public void setFields(Map<String, String> userProvidedFields) {
      // Replaces the fields wholesale and submits at once; an empty map submits without user
      // values.
      requestFields = userProvidedFields;
      makeSchedulingRequest();
   }

   /**
    * Sets the RecordingFormListener to communicate events with
    * @param newListener The new listener to communicate with
    */
   public void setCurrentListener(RecordingFormTaskListener newListener) {
      // Events go to whichever listener is set when they fire, including callbacks from a request
      // already in flight.
      currentListener = newListener;
   }

   /**
    * Retrieve the error associated with the form if one occurred
    * @return A potentially null exception associated with the form processing
    */
   public Exception getCurrentException() {
      return currentException;
   }

   /**
    * Attempts to cancel the current scheduling/modification request
    */
   public void attemptCancel() {
      // Cancel is reported at once. A submitted request is not stopped: if it later fails,
      // canceled is reported again, and if it succeeds, finished is still reported.
      shouldCancel = true;
      reportCanceled();
   }

   /**
    * Attempt to retry the scheduling/modification request upon error
    */
   public void attemptRetry() {
      // Does nothing until an error has stored a retry action. The action is not cleared, so each
      // call resubmits.
      if (retryContinuation != null) {
         retryContinuation.run();
      }
   }

   /**
    * Determines if the task should cancel
    * @return True if should be cancelled otherwise false
    */
   boolean isCanceling() {
      return shouldCancel;
   }

   /**
    * Determines if the form requires user input and handles acquiring the information
    * NOTE: This implementation assumes that any fields the user can see needs to be passed to
    *       the setFields function.  This is an assumption and may not be correct for all
    *       implementations.  Review and Override this method if required, any implementations
    *       must call the reportError/reportFinished/reportCanceled methods to maintain proper
    *       semantics convention
    */
   void checkNeedsUserInputForFields() {
      // Any visible field means the listener must supply values through setFields; a form with
      // none is submitted immediately with an empty map.
      if(isCanceling()) {
         reportCanceled();
      } else if(HalModelUtils.getVisibleFields(halForm).size() > 0) { // our assumption is all visible fields need input
         if (currentListener != null) {
            currentListener.populateFields();
         }
      } else {
         setFields(new HashMap<String, String>());
      }
   }

   private void makeSchedulingRequest() {
      if (isCanceling()) {
         reportCanceled();
      } else {
         // Built fresh on each attempt from the current halForm and requestFields, so a retry uses
         // whatever they hold then.
         FormTask formTask = new FormTask(scheduleRecordingClient, halForm, null, requestFields, new ScheduleRecordingResponseHandler());
         TaskExecutor<Void> taskExecutor = taskExecutorFactory.create(formTask);
         taskExecutor.execute(new DefaultTaskExecutionListener<Void>() {
            @Override
            public void onPostExecute(Void model) {
               reportFinished();
            }

            @Override
            public void onError(Exception e) {
               // A cancel takes precedence over reporting the error.
               if (isCanceling()) {
                  reportCanceled();
               } else if (e instanceof XtvHttpException && "500-116".equals(((XtvHttpException) e).getSubCode())) {
                  // this error is reported without a retry action
                  reportError(e, null);
               } else {
                  // The retry goes through makeSchedulingRequest, which checks for cancel again
                  // first.
                  reportError(e, new Runnable() {
                     @Override
                     public void run() {
                        makeSchedulingRequest();
                     }
                  });
               }
            }
         });
      }
   }

   /**
    * Call to report to the currently registered listener that the origin of the form processing
    * has been canceled
    */
   protected void reportCanceled() {
      if (currentListener != null){
         currentListener.operationCanceled();
      }
   }

   /**
    * Call to report to the currently registered listener that the origin of the form processing
    * has encountered an error
    */
   private void reportError(Exception exception, Runnable retryAction) {
      // Stored before notifying, so operationError can call getCurrentException or attemptRetry
      // directly.
      currentException = exception;
      retryContinuation = retryAction;
      if (currentListener != null){
         currentListener.operationError(exception);
      }
   }

   /**
    * Call to report to the currently registered listener that the origin of the form processing
    * has successfully completed
    */
   private void reportFinished() {
      if (currentListener != null){
         currentListener.operationFinished();
      }
   }

   /**
    * Choose the asset the user is intending to operate on
    * This method must call the reportError/reportFinished/reportCanceled methods to maintain
    * proper semantics convention
    */
   public abstract void chooseAssetToOperate();

   /**
    * Request the base form for the thing to be recorded
    */
   public abstract void chooseBaseForm();

   /**
    * Request the parent form for the thing to be recorded
    */
   public abstract void chooseParentForm();

   /**
    * Get the HalForm object
    * @return The HalForm
    */
   public HalForm getForm() {
      return halForm;
   }

   public HalRecordingFormType getHalRecordingFormType() { return halRecordingFormType; }
}
