/*
 * Maps the user_permission table through JPA: each permission has a generated string id, a
 * required name and a required integer type. The service finds rows by type, so type works as the
 * lookup key, though no unique constraint is declared on it.
 */
package springbase.lorenwang.user.database.table

import com.fasterxml.jackson.annotation.JsonAutoDetect

import java.io.Serializable

import javax.persistence.Column
import javax.persistence.Entity
import javax.persistence.GeneratedValue
import javax.persistence.Id
import javax.persistence.Table

import org.hibernate.annotations.GenericGenerator

import springbase.lorenwang.base.database.table.SpblwBaseTb

/**
 * 用户权限表
 */
@Entity
@JsonAutoDetect
@Table(name = "user_permission")
@org.hibernate.annotations.Table(appliesTo = "user_permission", comment = "用户权限表")
class SpulwUserPermissionTb : SpblwBaseTb(), Serializable, Cloneable {

    /**
     * The uuid generator assigns id on first save, so a new instance keeps a null id until then.
     */
    @Id
    @GenericGenerator(name = "my", strategy = "uuid")
    @GeneratedValue(generator = "my")
    @Column(name = "permission_id", columnDefinition = "varchar(32)  comment 'id'")
    var id: String? = null
    /** 权限名称 */
    @Column(name = "permission_name", nullable = false, columnDefinition = "varchar(100) comment '权限名称'")
    var permissionName: String? = null
    /** 角色类型 */
    @Column(name = "type", nullable = false, columnDefinition = "int comment '角色类型'")
    var type: Int? = null
}
