/*
 * Declares the Room queries and writes for invitation rows in tb_invitation, filtered by owner and
 * sender.
 */
package com.allen.common.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.allen.common.entity.InvitationEntity;

import java.util.List;

@Dao
public interface InvitationDao {
    /**
     * Returns the single matching invitation, or null when no row matches.
     */
    @Query("select * from tb_invitation WHERE event_from = :eventFrom and owner = :owner")
    InvitationEntity findUserWithName(String eventFrom,String owner);

    @Query("select * from tb_invitation where owner =:owner")
    List<InvitationEntity> getInvitations(String owner);

    /**
     * A conflicting row is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(InvitationEntity invitationEntity);

    @Update
    void update(InvitationEntity invitationEntity);

    @Delete
    void delete(InvitationEntity invitationEntity);
}
