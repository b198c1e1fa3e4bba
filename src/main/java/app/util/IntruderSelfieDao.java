/*
 * Data access for stored intruder selfies: a Flow of the whole list, insertion of one entry, and
 * deletion by a single path or by a list of paths.
 */
package app.util;

import com.dortalor.begamob.fingerprintapplock.model.intruder_selfie.IntruderSelfieEntity;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface IntruderSelfieDao {
    Flow<List<IntruderSelfieEntity>> getAll();

    void insert(IntruderSelfieEntity selfie);

    void deleteByPaths(List<String> paths);

    void deleteByPath(String path);
}
