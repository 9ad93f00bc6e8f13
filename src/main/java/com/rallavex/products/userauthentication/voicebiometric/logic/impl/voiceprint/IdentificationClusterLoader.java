/*
 * Declares lookups of identification clusters and of the enrolled models belonging to them. A
 * cluster can be fetched by name or all clusters listed, and its models can be fetched either from
 * its name or from a cluster object already loaded.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint;

import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;

import java.util.List;

public interface IdentificationClusterLoader {

	/**
	 * Resolves one cluster by its name.
	 */
	IdentificationCluster loadIdentificationCluster(final String identificationClusterName, final ExecutionContext context) throws NoAvailableIdentificationClusters, ValidSvpException;

	/**
	 * Name-based overload; it declares NoAvailableIdentificationClusters as well as
	 * NoAvailableEnrolledModels, so a caller must handle both an unknown cluster and a cluster
	 * without models.
	 */
	List<EnrolledModel> loadEnrolledModelForIdentificationCluster(final String identificationClusterName, final ExecutionContext context) throws NoAvailableIdentificationClusters, NoAvailableEnrolledModels, ValidSvpException;

	/**
	 * Overload for a cluster object the caller already holds; only NoAvailableEnrolledModels is
	 * declared here.
	 */
	List<EnrolledModel> loadEnrolledModelForIdentificationCluster(final IdentificationCluster identificationCluster, final ExecutionContext context) throws NoAvailableEnrolledModels, ValidSvpException;

	/**
	 * Lists every cluster, needing only the execution context.
	 */
	List<IdentificationCluster> loadAllIdentificationCluster(final ExecutionContext context) throws NoAvailableIdentificationClusters, ValidSvpException;

}
