/*
 * Defines a protobuf-lite enum of workspace roles with wire numbers 0 to 2, plus an UNRECOGNIZED
 * constant. Turning a number into a constant always goes through forNumber: the value map, the
 * verifier and the deprecated valueOf all call it, so a change to that mapping reaches every
 * lookup path.
 */
package com.aldanex.gen;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

public final class WorkspaceRoleProto {
    private WorkspaceRoleProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public enum WorkspaceRole implements Internal.EnumLite {
        WorkspaceRoleNone(0),
        WorkspaceRoleMember(1),
        WorkspaceRoleAdmin(2),
        /**
         * UNRECOGNIZED stores -1, but getNumber throws for it rather than returning that value.
         */
        UNRECOGNIZED(-1);

        public static final int WorkspaceRoleAdmin_VALUE = 2;
        public static final int WorkspaceRoleMember_VALUE = 1;
        public static final int WorkspaceRoleNone_VALUE = 0;
        private static final Internal.EnumLiteMap<WorkspaceRole> internalValueMap;
        private final int value;

        private static final class WorkspaceRoleVerifier implements Internal.EnumVerifier {

            static final Internal.EnumVerifier INSTANCE = new WorkspaceRoleVerifier();

            private WorkspaceRoleVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                // Only 0, 1 and 2 pass; for example 3 or -1 make forNumber return null and fail
                // the check.
                return WorkspaceRole.forNumber(i) != null;
            }
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static WorkspaceRole valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Unmatched numbers give null, not UNRECOGNIZED; for example 5 returns null, so callers
         * must handle null.
         */
        public static WorkspaceRole forNumber(int i) {
            if (i == 0) {
                return WorkspaceRoleNone;
            }
            if (i == 1) {
                return WorkspaceRoleMember;
            }
            if (i != 2) {
                return null;
            }
            return WorkspaceRoleAdmin;
        }

        public static Internal.EnumLiteMap<WorkspaceRole> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return WorkspaceRoleVerifier.INSTANCE;
        }

        static {
            // Created once in the static initializer; each lookup goes straight to forNumber.
            internalValueMap = new Internal.EnumLiteMap<WorkspaceRole>() {
                @Override
                public WorkspaceRole findValueByNumber(int i) {
                    return WorkspaceRole.forNumber(i);
                }
            };
        }

        private WorkspaceRole(int i) {
            this.value = i;
        }
    }
}
