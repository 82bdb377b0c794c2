/*
 * Holds the database name and the table names for the local store of service messages and system
 * messages.
 */
package com.quasanix.common;

public interface DBConfig {

    /*
     * ------ common ------
     */

    String DB_NAME = "db_name_iclaim";


    /*
     * ------ service Message ------
     */

    String TABLE_SERVICE_MESSAGE = "table_service_message";


    /*
     * ------ system message ------
     */

    String TABLE_SYSTEM_MESSAGE = "table_system_message";

}
