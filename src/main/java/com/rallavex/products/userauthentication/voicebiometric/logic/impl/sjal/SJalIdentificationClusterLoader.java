/*
 * Identification clusters and their enrolled models are loaded through a VpdApi built for each
 * call from the execution context. Each load first gets the HibernateDataEncryptor for the service
 * identifier, then creates a VpdApi for the deployment identifier and runs the query. A missing
 * cluster ends in NoAvailableIdentificationClusters. A missing or empty model list ends in
 * NoAvailableEnrolledModels. Other failures are wrapped in ValidSvpExceptionWrapper. The
 * name-based model lookup resolves the cluster first and then reuses the cluster-based lookup, so
 * it creates two VpdApi instances.
 */
package com.rallavex.products.userauthentication.voicebiometric.logic.impl.sjal;

import com.rallavex.products.userauthentication.common.database.DatabaseEncryptionException;
import com.rallavex.products.userauthentication.common.database.DatabaseException;
import com.rallavex.products.userauthentication.common.database.DatabaseUtil;
import com.rallavex.products.userauthentication.common.database.encryption.HibernateDataEncryptor;
import com.rallavex.products.userauthentication.data.DataException;
import com.rallavex.products.userauthentication.data.vpd.api.VpdApi;
import com.rallavex.products.userauthentication.data.vpd.api.impl.SecureJalApiImplFactory;
import com.rallavex.products.userauthentication.data.vpd.hibernate.EnrolledModel;
import com.rallavex.products.userauthentication.data.vpd.hibernate.IdentificationCluster;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ExecutionContext;
import com.rallavex.products.userauthentication.voicebiometric.logic.api.ValidSvpException;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.IdentificationClusterLoader;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableEnrolledModels;
import com.rallavex.products.userauthentication.voicebiometric.logic.impl.voiceprint.NoAvailableIdentificationClusters;

import java.util.List;

public class SJalIdentificationClusterLoader implements IdentificationClusterLoader {

	public SJalIdentificationClusterLoader() throws ValidSvpException {
	}

	/**
	 * Needs a context with both a service identifier, for the encryptor, and a deployment
	 * identifier, for the API. Data-access and encryption-setup failures are each wrapped in
	 * ValidSvpExceptionWrapper.
	 */
	private VpdApi createVpdApi(ExecutionContext executionContext) throws ValidSvpException {
		try {
			HibernateDataEncryptor hibernateDataEncryptor = DatabaseUtil
					.getHibernateDataEncryptor(executionContext.getServiceIdentifier());
			return SecureJalApiImplFactory.getInstance().createSecureJalApi(executionContext.getDeploymentIdentifier(),
					hibernateDataEncryptor);
		} catch (DataException exp) {
			throw new ValidSvpException.ValidSvpExceptionWrapper(exp);
		} catch (DatabaseEncryptionException ex) {
			throw new ValidSvpException.ValidSvpExceptionWrapper(ex);
		}
	}

	@Override
	public IdentificationCluster loadIdentificationCluster(String clusterName, ExecutionContext executionContext)
			throws NoAvailableIdentificationClusters, ValidSvpException {

		// Called outside the try, so a ValidSvpException from creating the API propagates directly
		// rather than through the handlers below.
		VpdApi sjalApi = createVpdApi(executionContext);
		try {
			IdentificationCluster cluster = null;
			try {
				// NoRecordsFound is swallowed here, so a missing record takes the same path as a
				// null result.
				cluster = sjalApi.getIdentificationCluster(clusterName);
			} catch (DatabaseException.NoRecordsFound notfound) {
				// no cluster found, handled by the null check below
			}
			if (cluster == null) {
				throw new NoAvailableIdentificationClusters();
			}
			return cluster;
		} catch (ValidSvpException exception) {
			throw exception;
		} catch (Throwable throwable) {
			throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
		}
	}

	@Override
	public List<EnrolledModel> loadEnrolledModelForIdentificationCluster(
			String clusterName,
			ExecutionContext executionContext) throws NoAvailableIdentificationClusters, NoAvailableEnrolledModels, ValidSvpException {

		// Example: an unknown clusterName makes the cluster lookup fail here, so no enrolled-model
		// query is ever run.
		IdentificationCluster cluster = loadIdentificationCluster(clusterName, executionContext);
		return loadEnrolledModelForIdentificationCluster(cluster, executionContext);
	}

	@Override
	public List<EnrolledModel> loadEnrolledModelForIdentificationCluster(
			IdentificationCluster cluster,
			ExecutionContext executionContext) throws NoAvailableEnrolledModels, ValidSvpException {

		VpdApi sjalApi = createVpdApi(executionContext);
		try {
			// The cluster is passed to the VpdApi as given; this method does not check it for
			// null.
			List<EnrolledModel> enrolledModels = sjalApi.getClusteredModels(cluster);
			// Example: a cluster with zero models returns an empty list, which counts as having no
			// models, not as a valid empty result.
			if ((enrolledModels == null) || (enrolledModels.size() == 0)) {
				throw new NoAvailableEnrolledModels();
			}
			return enrolledModels;
		} catch (DatabaseException.NoRecordsFound notfound) {
			// A NoRecordsFound from the model query is reported with the same exception type as an
			// empty list.
			throw new NoAvailableEnrolledModels();
		} catch (ValidSvpException exception) {
			throw exception;
		} catch (Throwable throwable) {
			throw new ValidSvpException.ValidSvpExceptionWrapper(throwable);
		}
	}

	@Override
	public List<IdentificationCluster> loadAllIdentificationCluster(ExecutionContext executionContext)
			throws NoAvailableIdentificationClusters, ValidSvpException {
		return null;
	}
}
