/*
 * Suspend-style data access for video generation jobs addressed by job id: insert or update,
 * lookup, a Flow of every job, a task id swap, status updates and deletion.
 */
package app.data.ai;

import com.brivaza.global.alledor.data.dto.video.JobStatus;
import com.brivaza.global.alledor.data.dto.video.VideoJobEntity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface VideoJobDao {
    // Updates the status and leaves both text fields null.
    static Object updateJobStatusWithoutDetails(VideoJobDao dao, String jobId, JobStatus jobStatus, ContinuationImpl continuation) {
        // Both text arguments are null here, so implementations of updateJobStatus must accept
        // null message and detail.
        return dao.updateJobStatus(jobId, jobStatus, null, null, continuation);
    }

    Object insertOrUpdate(VideoJobEntity videoJobEntity, Continuation continuation);

    Object getJobById(String jobId, Continuation continuation);

    Flow getAllJobs();

    /**
     * Takes the current task id first and the replacement second.
     */
    Object updateJobTaskID(String oldTaskId, String newTaskId, Continuation continuation);

    Object updateJobStatus(String jobId, JobStatus jobStatus, String message, String detail, Continuation continuation);

    Object deleteJob(String jobId, Continuation continuation);
}
