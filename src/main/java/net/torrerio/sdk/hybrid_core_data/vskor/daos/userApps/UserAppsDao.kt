package net.torrerio.sdk.hybrid_core_data.vskor.daos.userApps

import net.torrerio.sdk.hybrid_core_data.vskor.entities.UserApp

interface UserAppsDao {
    suspend fun saveUserApps(list: List<UserApp>)

    suspend fun readAll(): List<UserApp>
}
